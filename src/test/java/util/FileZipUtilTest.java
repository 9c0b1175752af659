/*
 * Round-trips a folder and a single file through FileZipUtil, and checks that unzip skips an entry
 * that escapes the target folder and lets go of the archive afterwards. The static helpers build
 * fixtures that FileZipTest also uses: a folder with a nested file, and a hand-made archive
 * holding a parent-relative entry. isOpen reads the Linux /proc/self/fd listing; where that is
 * missing, listFiles returns null, isOpen returns false and the open-file checks pass without
 * testing anything.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileZipUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static File zipFolder(TemporaryFolder tmp) throws Exception {
		File src = tmp.newFolder("zipfolder");
		Files.write(new File(src, "a.txt").toPath(), "aaa".getBytes());
		new File(src, "sub").mkdir();
		Files.write(new File(src, "sub/b.txt").toPath(), "bbb".getBytes());
		// The archive goes in the temp root rather than inside src, so it is not among the files
		// being zipped.
		File zip = new File(tmp.getRoot(), "bbb.zip");
		new FileZipUtil().zip(src.getPath(), zip.getPath());
		return zip;
	}

	static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()));
	}

	static File zipWithParentEntry(TemporaryFolder tmp) throws Exception {
		File zip = new File(tmp.getRoot(), "evil.zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		// ZipOutputStream writes the name as given, so the archive can carry a parent-relative
		// path.
		out.putNextEntry(new ZipEntry("../evil.txt"));
		out.write("evil".getBytes());
		out.close();
		return zip;
	}

	static boolean isOpen(File f) throws Exception {
		// The links under /proc/self/fd point at resolved paths, so the file is made canonical
		// first, otherwise a temp folder reached through a symlink would never match.
		java.nio.file.Path path = f.getCanonicalFile().toPath();
		File[] fds = new File("/proc/self/fd").listFiles();
		for (int i = 0; fds != null && i < fds.length; i++) {
			// A descriptor can close between listing and reading its link, which throws; such
			// entries are just skipped.
			try {
				if (Files.readSymbolicLink(fds[i].toPath()).equals(path)) {
					return true;
				}
			} catch (Exception e) {
			}
		}
		return false;
	}

	@Test
	public void zipsAndUnzipsAFolder() throws Exception {
		File out = new File(tmp.getRoot(), "unzipfolder");
		File zip = zipFolder(tmp);
		new FileZipUtil().unzip(zip.getPath(), out.getPath());
		// An archive still open here means unzip left its stream unclosed.
		assertFalse(isOpen(zip));
		assertEquals("aaa", read(new File(out, "a.txt")));
		assertEquals("bbb", read(new File(out, "sub/b.txt")));
	}

	@Test
	public void zipsASingleFileUnderItsName() throws Exception {
		File src = tmp.newFile("single.txt");
		Files.write(src.toPath(), "one".getBytes());
		File zip = new File(tmp.getRoot(), "single.zip");
		File out = new File(tmp.getRoot(), "out");
		FileZipUtil util = new FileZipUtil();
		util.zip(src.getPath(), zip.getPath());
		util.unzip(zip.getPath(), out.getPath());
		// A single file is stored under its bare name, so it unpacks directly under out.
		assertEquals("one", read(new File(out, "single.txt")));
	}

	@Test
	public void refusesAnEntryOutsideTheFolder() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		File zip = zipWithParentEntry(tmp);
		new FileZipUtil().unzip(zip.getPath(), out.getPath());
		assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
		assertFalse(isOpen(zip));
	}
}
