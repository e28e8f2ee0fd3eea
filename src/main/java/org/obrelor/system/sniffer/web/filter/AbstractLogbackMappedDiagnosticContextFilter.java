/*
 * Tags log lines written during a request with the name from getUsername, scoped to the request's
 * thread.
 */
package org.obrelor.system.sniffer.web.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.slf4j.MDC;

/**
 * Puts the user's name into the MDC under "username" while the request passes the chain.
 */
public abstract class AbstractLogbackMappedDiagnosticContextFilter implements Filter {
  public static final String USERNAME = "username";

  protected abstract String getUsername();

  @Override
  public void doFilter(ServletRequest request, ServletResponse response,
      FilterChain chain) throws IOException, ServletException {
    MDC.put(USERNAME, getUsername());
    try {
      chain.doFilter(request, response);
    } finally {
      // Removing in finally clears the key even when the chain throws, so a reused thread never
      // logs the previous user's name.
      MDC.remove(USERNAME);
    }
  }
}
