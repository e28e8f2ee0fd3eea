/*
 * Selects requests by matching the URI against the inherited include and exclude patterns,
 * accepting every session.
 */
package org.obrelor.system.security.web.filter;

import javax.servlet.ServletRequest;

import org.obrelor.system.web.util.URIPatternMatcherUtils;

public class AntStylePathPatternSessionValidationFilter extends SelectiveSessionValidationFilter {

	@Override
	boolean isSessionValid(ServletRequest request) {
		// Returns true for every request without inspecting it.
		return true;
	}

	@Override
	public boolean isFilterRequired(String requestURI) {
		return URIPatternMatcherUtils.matchByAntStylePathPattern(
				this.includePatterns, this.excludePatterns, requestURI);
	}
}
