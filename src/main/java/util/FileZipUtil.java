/*
 * Builds a zip from a file or directory tree with the Ant zip classes and extracts one with
 * ZipFile. Zipping recurses through zip, which dispatches to zipDirectoryEntry or zipFileEntry
 * while carrying base, the archive-relative name. unzip checks each entry with checkEntryPath,
 * then creates its directory or writes its file. I/O failures are logged and printed, never
 * rethrown.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import org.apache.log4j.Logger;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;

public class FileZipUtil {

	private static Logger logger = Logger.getLogger(FileZipUtil.class);
	
	public void zip(String srcFileName, String zipFileName) {
		zip(new File(srcFileName), zipFileName);
	}

	/**
	 * isFirst is true for the root, so a root directory gets no entry of its own and a root file
	 * is stored under its bare name.
	 */
	private void zip(File srcFileName, String zipFileName) {
		try {
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFileName));
			out.setMethod(ZipOutputStream.DEFLATED);
			zip(srcFileName, out, "", true);
			System.out.println("zip done");
			out.close();
		} catch (FileNotFoundException fne) {
			logger.error("FileNotFoundException:zipFileName is not exist!");
			fne.printStackTrace();
		} catch (IOException ioe) {
			logger.error("IOException:~~~");
			ioe.printStackTrace();
		}
	}

	private void zip(File inputFileName, ZipOutputStream out, String base, boolean isFirst) throws IOException {
		if (inputFileName.isDirectory()) {
			zipDirectoryEntry(inputFileName, out, base, isFirst);
		} else {
			zipFileEntry(inputFileName, out, base, isFirst);
		}
	}

	/**
	 * Zipping a folder holding a.txt and sub/b.txt gives the entries a.txt, sub/ and sub/b.txt.
	 * The root adds no entry, and base stays empty so names get no leading slash. Each nested
	 * directory adds its own name plus a slash.
	 */
	private void zipDirectoryEntry(File inputFileName, ZipOutputStream out, String base, boolean isFirst) throws IOException {
		System.out.println("zip\u76ee\u5f55:"+inputFileName);
		File[] fl = inputFileName.listFiles();
		if (isFirst == false) {
			out.putNextEntry(new ZipEntry(base + "/"));
		}
		base = base.length() == 0 ? "" : base + "/";
		for (int i = 0; i < fl.length; i++) {
			zip(fl[i], out, base + fl[i].getName(), false);
		}
	}

	private void zipFileEntry(File inputFileName, ZipOutputStream out, String base, boolean isFirst) throws IOException {
		out.putNextEntry(new ZipEntry(isFirst ? inputFileName.getName() : base));
		System.out.println("zip\u6587\u4ef6:"+inputFileName);
		FileInputStream in = new FileInputStream(inputFileName);
		int b;
		while ((b = in.read()) != -1) {
			out.write(b);
		}
		in.close();
	}

	public static void main(String args[]) {
		FileZipUtil t = new FileZipUtil();
		t.zip("D:\\zipfolder", "D:\\Temp\\bbb.zip");
		
		t.unzip("D:\\Temp\\bbb.zip", "D:\\unzipfolder");
	}

	/**
	 * Entries are handled in archive order. The first one that fails the path check stops the
	 * rest, and try-with-resources closes the archive either way.
	 */
	public void unzip(String zipFileName, String outputDirectory) {
		try (ZipFile zipFile = new ZipFile(zipFileName)) {
			Enumeration e = zipFile.getEntries();
			ZipEntry zipEntry = null;
			createDirectory(outputDirectory, "");
			while (e.hasMoreElements()) {
				zipEntry = (ZipEntry) e.nextElement();
				System.out.println("unziping " + zipEntry.getName());
				checkEntryPath(zipEntry, outputDirectory);
				if (zipEntry.isDirectory()) {
					unzipDirectoryEntry(zipEntry, outputDirectory);
				} else {
					unzipFileEntry(zipEntry, outputDirectory, zipFile);
				}
			}
		} catch (IOException ioe) {
			logger.error(ioe.getMessage());
			ioe.printStackTrace();
		}
	}

	/**
	 * Both paths are made canonical, which resolves .. and symbolic links. base ends with a
	 * separator, so an output of /tmp/out does not accept /tmp/out2/x, and an entry ../evil
	 * resolving to /tmp/evil is rejected. The second test lets an entry that resolves to the
	 * output directory itself pass.
	 */
	private void checkEntryPath(ZipEntry zipEntry, String outputDirectory) throws IOException {
		String base = new File(outputDirectory + File.separator).getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base += File.separator;
		}
		String target = new File(outputDirectory + File.separator + zipEntry.getName()).getCanonicalPath();
		if (!target.startsWith(base) && !(target + File.separator).equals(base)) {
			throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
		}
	}

	private void unzipDirectoryEntry(ZipEntry zipEntry, String outputDirectory) {
		String name = zipEntry.getName();
		// Drops the trailing slash that a directory entry name carries. mkdir makes one level
		// only, so parent directories must already exist.
		name = name.substring(0, name.length()-1);
		File f = new File(outputDirectory + File.separator + name);
		f.mkdir();
		System.out.println("\u521b\u5efa\u76ee\u5f55\uff1a"+outputDirectory + File.separator + name);
	}

	private void unzipFileEntry(ZipEntry zipEntry, String outputDirectory, ZipFile zipFile) throws IOException {
		// Backslashes are normalised, so for a\b\c.txt the parent part a/b is created segment by
		// segment before the file.
		String fileName = zipEntry.getName().replace('\\', '/');
		if (fileName.indexOf("/") != -1) {
			createDirectory(outputDirectory, fileName.substring(0, fileName.lastIndexOf("/")));
		}
		File f = new File(outputDirectory + File.separator + zipEntry.getName());
		f.createNewFile();
		unzipFileMake(zipEntry, f, zipFile);
	}

	private void unzipFileMake(ZipEntry zipEntry, File f, ZipFile zipFile) throws IOException {
		InputStream in = zipFile.getInputStream(zipEntry);
		FileOutputStream out = new FileOutputStream(f);
		byte by[] = new byte[Constants.SPR_ZIP_BUFFER_SIZE];
		int c;
		while ((c = in.read(by)) != -1) {
			out.write(by, 0, c);
		}
		out.close();
		in.close();
	}

	/**
	 * An empty subDirectory creates only the base directory, and only when it is missing.
	 * Otherwise each segment is made in turn while directory grows, so out with a/b creates out/a
	 * and then out/a/b.
	 */
	private void createDirectory(String directory, String subDirectory) {
		String dir[];
		File fl = new File(directory);
			if (subDirectory == ""	&& fl.exists() != true) {
				fl.mkdir();
			} else if (subDirectory != "") {
				dir = subDirectory.replace('\\', '/').split("/");
					for (int i = 0; i < dir.length; i++) {
						File subFile = new File(directory + File.separator + dir[i]);
							if (subFile.exists() == false) {
								subFile.mkdir();
							}
						directory += File.separator + dir[i];
					}
					}

	}
}
