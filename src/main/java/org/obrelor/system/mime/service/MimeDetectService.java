/*
 * Declares five ways to get a MIME type string, from a stream, a file, a URL, a byte array or a
 * path string, each allowed to throw any exception.
 */
package org.obrelor.system.mime.service;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public interface MimeDetectService {
	String getMimeType(InputStream inputStream) throws Exception;
	String getMimeType(File file) throws Exception;
	String getMimeType(URL url) throws Exception;
	String getMimeType(byte[] byteArray) throws Exception;
	String getMimeType(String filePath) throws Exception;
}
