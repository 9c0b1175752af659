/*
 * Exercises FileZip's unzip and its command runner, borrowing the archive builders and file reader
 * from FileZipUtilTest so both unzippers meet the same archives. The command tests run through sh,
 * so they need a Unix shell, and they expect an exception when Error or ERROR appears on standard
 * output or on error output.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileZipTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void unzipsIntoTheFolder() throws Exception {
		File out = new File(tmp.getRoot(), "unzipfolder");
		new FileZip().unzip(FileZipUtilTest.zipFolder(tmp).getPath(), out.getPath());
		assertEquals("aaa", FileZipUtilTest.read(new File(out, "a.txt")));
		assertEquals("bbb", FileZipUtilTest.read(new File(out, "sub/b.txt")));
	}

	@Test
	public void refusesAParentEntry() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		new FileZip().unzip(FileZipUtilTest.zipWithParentEntry(tmp).getPath(), out.getPath());
		// The entry ../evil.txt would land in the temp root, one level above out; the test passes
		// only if unzip neither writes it there nor throws.
		assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
	}

	@Test
	public void executeCommandReturnsOnPlainOutput() throws Exception {
		new FileZip().executeCommand(new String[] { "sh", "-c", "echo fine; echo fine >&2" });
	}

	/**
	 * A hundred thousand lines go to error output before anything reaches standard output; if that
	 * stream is not drained, the pipe fills and the child blocks, so the timeout turns such a hang
	 * into a failure.
	 */
	@Test(timeout = 10000)
	public void executeCommandReturnsWhenMuchGoesToErrorOutputFirst() throws Exception {
		new FileZip().executeCommand(new String[] { "sh", "-c", "yes x | head -n 100000 >&2; echo fine" });
	}

	@Test(expected = Exception.class)
	public void executeCommandThrowsOnErrorInOutput() throws Exception {
		new FileZip().executeCommand(new String[] { "sh", "-c", "echo Error" });
	}

	@Test(expected = Exception.class)
	public void executeCommandThrowsOnErrorInErrorOutput() throws Exception {
		new FileZip().executeCommand(new String[] { "sh", "-c", "echo ERROR >&2" });
	}
}
