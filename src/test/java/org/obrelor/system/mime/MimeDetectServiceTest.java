/*
 * Checks two MIME detection services from separate packages: one on in-memory bytes, a stream and
 * a missing path, the other on a file, its path string and its URL.
 */
package org.obrelor.system.mime;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MimeDetectServiceTest {

	@Test
	void serviceDetectsBytesAndStreamsAndRejectsMissingFile(@TempDir Path dir) throws Exception {
		org.obrelor.system.mime.service.MimeDetectService service =
				new org.obrelor.system.mime.service.TikaMimeDetectServiceImpl();
		byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 26, '\n'};
		// The content alone decides the type here, since no name or extension is given.
		assertEquals("image/png", service.getMimeType(png));
		assertEquals("application/pdf",
				service.getMimeType(new ByteArrayInputStream("%PDF-1.4\n".getBytes())));
		// Any exception passes, because the path points inside an empty temp directory.
		assertThrows(Exception.class, () -> service.getMimeType(dir.resolve("none").toString()));
	}

	@Test
	void servicesDetectsFileByFilePathAndUrl(@TempDir Path dir) throws Exception {
		org.obrelor.system.mime.services.MimeDetectService service =
				new org.obrelor.system.mime.services.TikaMimeDetectServiceImpl();
		// A .txt file holding plain text, so all three overloads should agree on text/plain.
		File file = Files.write(dir.resolve("a.txt"), "hello".getBytes()).toFile();
		assertEquals("text/plain", service.getMimeType(file));
		assertEquals("text/plain", service.getMimeType(file.getPath()));
		assertEquals("text/plain", service.getMimeType(file.toURI().toURL()));
	}
}
