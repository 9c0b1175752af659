/*
 * Checks the two download routes of changeunicode against a mock servlet response: toHtml takes a
 * folder path ending in display name, colon, stored name, while toHtml2 takes a plain file path.
 */
package util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletResponse;

public class changeunicodeTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sendsAStoredFileUnderItsDisplayName() throws Exception {
		File folder = tmp.newFolder("folder");
		Files.write(new File(folder, "stored.doc").toPath(), "doc".getBytes());
		MockHttpServletResponse response = new MockHttpServletResponse();
		// The part before the colon becomes the download name in the header; the part after it
		// names the file actually read from the folder.
		changeunicode.toHtml(folder.getPath() + "/name.doc:stored.doc", null, response);
		assertEquals("filename=name.doc", response.getHeader("Content-disposition"));
		assertEquals("application/msword", response.getContentType());
		assertEquals("doc", response.getContentAsString());

		response = new MockHttpServletResponse();
		// The same stored file offered as name.xls comes back as Excel, so the content type
		// follows the display name's extension, not the stored file.
		changeunicode.toHtml(folder.getPath() + "/name.xls:stored.doc", null, response);
		assertEquals("application/vnd.ms-excel", response.getContentType());
	}

	@Test
	public void sendsTheFileAtAPath() throws Exception {
		File file = tmp.newFile("plain.txt");
		Files.write(file.toPath(), "text".getBytes());
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Here the header name is simply the file's own name.
		changeunicode.toHtml2(file.getPath(), null, response);
		assertEquals("filename=plain.txt", response.getHeader("Content-disposition"));
		assertEquals("text", response.getContentAsString());
	}
}
