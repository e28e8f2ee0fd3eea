/*
 * Implements the MIME lookup by passing each argument, unchanged, to the same-typed static
 * overload of TikaMimeDetectUtils and returning its result. The instance keeps no state between
 * calls apart from its logger.
 */
package org.obrelor.system.mime.service;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.obrelor.system.mime.util.TikaMimeDetectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TikaMimeDetectServiceImpl implements MimeDetectService {

	private final Logger logger = LoggerFactory
			.getLogger(TikaMimeDetectServiceImpl.class);

	/**
	 * There is no try/catch here, so any exception from the utility reaches the caller as thrown,
	 * which the throws Exception clause allows.
	 */
	@Override
	public String getMimeType(InputStream inputStream) throws Exception {
		return TikaMimeDetectUtils.getMimeType(inputStream);
	}

	@Override
	public String getMimeType(File file) throws Exception {
		return TikaMimeDetectUtils.getMimeType(file);
	}

	@Override
	public String getMimeType(URL url) throws Exception {
		return TikaMimeDetectUtils.getMimeType(url);
	}

	@Override
	public String getMimeType(byte[] byteArray) throws Exception {
		return TikaMimeDetectUtils.getMimeType(byteArray);
	}

	/**
	 * The path string goes to the String overload of the utility, not to the File one.
	 */
	@Override
	public String getMimeType(String filePath) throws Exception {
		return TikaMimeDetectUtils.getMimeType(filePath);
	}

}
