/*
 * Tests the session validation filter's pattern setup and pass-through, and the MDC filter's
 * per-request username.
 */
package org.obrelor.system.security.web.filter;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.mock.web.*;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

class FilterTest {

	private final MockHttpServletResponse response = new MockHttpServletResponse();

	@Test
	void sessionValidationFilterSelectsUrisByPatterns() throws Exception {
		MockFilterConfig config = new MockFilterConfig();
		// The space after the comma is trimmed by init, which is why the "/admin/users" check
		// holds.
		config.addInitParameter("includePatterns", "/api/**, /admin/*");
		config.addInitParameter("excludePatterns", "/api/public/**");
		AntStylePathPatternSessionValidationFilter filter = new AntStylePathPatternSessionValidationFilter();
		filter.init(config);
		assertTrue(filter.isFilterRequired("/api/orders"));
		assertTrue(filter.isFilterRequired("/admin/users"));
		assertFalse(filter.isFilterRequired("/api/public/x"));
		// A single star matches one path segment only, so the deeper URI is not guarded.
		assertFalse(filter.isFilterRequired("/admin/users/1"));
		assertFalse(filter.isFilterRequired("/other"));
		MockFilterChain chain = new MockFilterChain();
		filter.doFilter(new MockHttpServletRequest("GET", "/api/orders"), response, chain);
		// The chain saw the request, so a guarded URI passed, meaning the subclass judged this
		// mock request's session valid.
		assertNotNull(chain.getRequest());

		// Running init again with no parameters empties both arrays, so nothing is guarded any
		// more.
		filter.init(new MockFilterConfig());
		assertFalse(filter.isFilterRequired("/api/orders"));
	}

	@Test
	void mdcFilterPutsSignedInUserForTheRequestOnly() throws Exception {
		SecurityContextLogbackMappedDiagnosticContextFilter filter =
				new SecurityContextLogbackMappedDiagnosticContextFilter();
		String[] seen = new String[2];
		filter.doFilter(new MockHttpServletRequest(), response, (req, res) -> seen[0] = MDC.get("username"));
		SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken("alice", "pw"));
		filter.doFilter(new MockHttpServletRequest(), response, (req, res) -> seen[1] = MDC.get("username"));
		assertNull(seen[0]);
		assertEquals("alice", seen[1]);
		assertNull(MDC.get("username"));
		// Clears the thread's context so the signed-in user does not leak into other tests.
		SecurityContextHolder.clearContext();
	}
}
