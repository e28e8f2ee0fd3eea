/*
 * Checks a URI against Ant-style include and exclude pattern lists.
 */
package org.obrelor.system.web.util;

import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

public final class URIPatternMatcherUtils {

	private static final PathMatcher MATCHER = new AntPathMatcher();

	/**
	 * True when the URI matches an include pattern and no exclude pattern.
	 */
	public static boolean matchByAntStylePathPattern(String[] includePatterns,
			String[] excludePatterns, String requestURI) {
		return matchesAny(includePatterns, requestURI)
				&& !matchesAny(excludePatterns, requestURI);
	}

	private static boolean matchesAny(String[] patterns, String requestURI) {
		for (String pattern : patterns) {
			if (MATCHER.match(pattern, requestURI)) {
				return true;
			}
		}
		return false;
	}
}
