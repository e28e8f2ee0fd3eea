/*
 * Implements MIME detection by handing each argument unchanged to the matching static
 * TikaMimeDetectUtils overload and returning its result, so the detection rules and any thrown
 * exceptions come from that utility.
 */
package org.obrelor.system.mime.services;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.obrelor.system.mime.util.TikaMimeDetectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TikaMimeDetectServiceImpl implements MimeDetectService {
	private final Logger logger = LoggerFactory.getLogger(TikaMimeDetectServiceImpl.class);
	
	@Override
	public String getMimeType(InputStream inputStream) throws Exception {
		return TikaMimeDetectUtils.getMimeType(inputStream);
	}

	@Override
	public String getMimeType(File f) throws Exception {
		return TikaMimeDetectUtils.getMimeType(f);
	}

	@Override
	public String getMimeType(URL url) throws Exception {
		return TikaMimeDetectUtils.getMimeType(url);
	}

	@Override
	public String getMimeType(byte[] byteArray) throws Exception {
		return TikaMimeDetectUtils.getMimeType(byteArray);
	}

	@Override
	public String getMimeType(String path) throws Exception {
		// The String goes to the utility as is, and the utility decides how it is interpreted.
		return TikaMimeDetectUtils.getMimeType(path);
	}

}
