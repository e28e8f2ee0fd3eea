/*
 * Contract for naming the MIME type, as a String, of content given as a stream, file, URL, byte
 * array or path string; every method may throw any Exception.
 */
package org.obrelor.system.mime.services;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public interface MimeDetectService {
	
	public String getMimeType(InputStream inputStream) throws Exception;

	public String getMimeType(File f) throws Exception;

	public String getMimeType(URL url) throws Exception;

	public String getMimeType(byte[] byteArray) throws Exception;

	public String getMimeType(String path) throws Exception;

}
