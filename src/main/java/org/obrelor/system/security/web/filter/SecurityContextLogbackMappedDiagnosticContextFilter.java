/*
 * Extends the Logback mapped diagnostic context filter by supplying the current username from the
 * security context helper.
 */
package org.obrelor.system.security.web.filter;

import org.obrelor.system.security.core.context.SecurityContextHolderUtils;
import org.obrelor.system.sniffer.web.filter.AbstractLogbackMappedDiagnosticContextFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityContextLogbackMappedDiagnosticContextFilter extends
		AbstractLogbackMappedDiagnosticContextFilter {
	private final static Logger logger = LoggerFactory
			.getLogger(SecurityContextLogbackMappedDiagnosticContextFilter.class);

	protected String getUsername() {
		// Delegates entirely to the security context helper, returning its result unchanged.
		return SecurityContextHolderUtils.getUsername();
	}
}
