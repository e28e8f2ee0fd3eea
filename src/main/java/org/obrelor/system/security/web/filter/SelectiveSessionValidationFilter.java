/*
 * Rejects with 401 a request whose URI the subclass marks as guarded and whose session it judges
 * invalid, and passes every other request down the chain. init must run first, since it fills the
 * pattern arrays that isFilterRequired implementations can read.
 */
package org.obrelor.system.security.web.filter;

import static org.springframework.util.StringUtils.tokenizeToStringArray;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers 401 Unauthorized to a request whose URI needs the filter and whose session is not valid.
 */
public abstract class SelectiveSessionValidationFilter implements Filter {

	protected String[] includePatterns;

	protected String[] excludePatterns;

	/**
	 * Package-private, so implementations must sit in this package.
	 */
	abstract boolean isSessionValid(ServletRequest request);

	public abstract boolean isFilterRequired(String requestURI);

	@Override
	public void init(FilterConfig filterConfig) {
		// A missing parameter yields an empty array, and tokens are trimmed, so "/a, /b" gives two
		// patterns.
		includePatterns = tokenizeToStringArray(filterConfig.getInitParameter("includePatterns"), ",");
		excludePatterns = tokenizeToStringArray(filterConfig.getInitParameter("excludePatterns"), ",");
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		if (isFilterRequired(((HttpServletRequest) request).getRequestURI())
				&& !isSessionValid(request)) {
			((HttpServletResponse) response).sendError(HttpServletResponse.SC_UNAUTHORIZED);
			// Returning here skips the chain, so nothing downstream sees the request.
			return;
		}
		chain.doFilter(request, response);
	}
}
