/*
 * Extracts a zip archive into a directory by streaming its entries with java.util.zip. It also
 * runs an external command and fails when the command's output mentions error. unzip checks each
 * entry name with hasParentSegment before writing, and relies on getPath to create every missing
 * directory.
 */
package util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileZip {

	final static int BUFFER = 2048;

	/**
	 * Any exception, including a rejected entry name, is printed and swallowed, so the caller gets
	 * no failure signal and files already written stay on disk.
	 */
	public void unzip(String zipFilename, String path) {
		try {
			BufferedOutputStream dest = null;
			path = getPath(path) + File.separator;
			FileInputStream fis = new FileInputStream(zipFilename);
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				int count;
				byte data[] = new byte[BUFFER];
				// The name is checked before any file is created, so a name like a/../../x aborts
				// the whole extraction.
				if (hasParentSegment(entry.getName())) {
					throw new IOException("Entry is outside of the target dir: " + entry.getName());
				}
				// directory entries only need the directory itself
				if (entry.isDirectory()) {
					getPath(path + entry.getName());
					continue;
				}
				File target = new File(path + entry.getName());
				// Parent directories are made here too, since an archive may list a file without
				// an earlier entry for its directory.
				if (target.getParentFile() != null) {
					getPath(target.getParent());
				}
				FileOutputStream fos = new FileOutputStream(path + entry.getName());
				dest = new BufferedOutputStream(fos, BUFFER);
				while ((count = zis.read(data, 0, BUFFER)) != -1) {
					dest.write(data, 0, count);
				}
				dest.flush();
				dest.close();
			}
			zis.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void executeCommand(String[] command ) throws Exception {
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Stderr is merged into stdout above, so the first loop sees both. Closing stdin first
		// lets a command that reads input see end of stream.
		p.getOutputStream().close(); 
		InputStreamReader isr = new InputStreamReader( p.getInputStream() );
		BufferedReader br = new BufferedReader( isr ); 
		String line = null ; 
		while ((line = br.readLine()) != null) { 
			line = line.toLowerCase(); 
			if (line.indexOf( "error" ) != -1)
			throw new Exception(); 
			} 
		br.close();
		isr.close();
		isr = new InputStreamReader( p.getErrorStream() ); 
		br = new BufferedReader( isr ); 
		line = null ; 
		while ((line = br.readLine()) != null) { 
			line = line.toLowerCase(); 
			if (line.indexOf( "error" ) != -1)
			throw new Exception(); 
			} 
		p.getInputStream().close(); 
		p.getErrorStream().close(); 
		p.waitFor(); 
		p.destroy(); 
		p = null;
		}
	
	/**
	 * Backslashes become slashes first, so dir\..\x is caught. Only exact .. segments count, so
	 * a..b passes.
	 */
	private static boolean hasParentSegment(String name) {
		String[] parts = name.replace('\\', '/').split("/");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].equals("..")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * mkdirs creates all missing ancestors, and the path is returned unchanged so calls can be
	 * chained.
	 */
	public String getPath(String path) {
		File pa = new File(path);
		if (pa.exists() == false) {
			pa.mkdirs();
		}
		return path;
	}

	public static void main(String[] args){
		FileZip t =new FileZip();
		t.unzip("D:\\Temp\\bbb.zip","D:\\unzipfolder");
	}

}
