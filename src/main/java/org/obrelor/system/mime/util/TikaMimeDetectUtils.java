package org.obrelor.system.mime.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.tika.Tika;

/**
 * Detects MIME types with Apache Tika; whatever Tika throws passes through.
 */
public final class TikaMimeDetectUtils {

	private static final Tika TIKA = new Tika();

	public static String getMimeType(InputStream inputStream) throws IOException {
		return TIKA.detect(inputStream);
	}

	public static String getMimeType(File file) throws IOException {
		return TIKA.detect(file);
	}

	public static String getMimeType(URL url) throws IOException {
		return TIKA.detect(url);
	}

	public static String getMimeType(byte[] byteArray) {
		return TIKA.detect(byteArray);
	}

	/** The string is a file path; the file is read. */
	public static String getMimeType(String filePath) throws IOException {
		return getMimeType(new File(filePath));
	}
}
