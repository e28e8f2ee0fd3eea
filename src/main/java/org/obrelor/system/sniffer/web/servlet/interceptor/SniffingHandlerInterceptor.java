/*
 * Spring MVC interceptor that logs the request URI and chosen handler before the handler runs,
 * after it returns, and after the request completes, adding the exception message when one was
 * raised; it never blocks or alters the request.
 */
package org.obrelor.system.sniffer.web.servlet.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class SniffingHandlerInterceptor extends HandlerInterceptorAdapter {
  private static final Logger logger = LoggerFactory
      .getLogger(SniffingHandlerInterceptor.class);

  @Override
  public void afterCompletion(HttpServletRequest request,
      HttpServletResponse response, Object handler, Exception exception)
      throws Exception {
    // Runs after preHandle returned true, whether or not the handler threw.
    logger.info("uri: {}", request.getRequestURI());
    logger.info("handler: {}", handler);
    if (exception != null) {
      // Only the message is logged, not the stack trace, and it can be null.
      logger.error("exception message: {}", exception.getMessage());
    }
  }

  @Override
  public void postHandle(HttpServletRequest request,
      HttpServletResponse response, Object handler,
      ModelAndView modelAndView) throws Exception {
    // Called only when the handler finished without throwing.
    logger.info("uri: {}", request.getRequestURI());
    logger.info("handler: {}", handler);
  }

  @Override
  public boolean preHandle(HttpServletRequest request,
      HttpServletResponse response, Object handler) throws Exception {
    logger.info("uri: {}", request.getRequestURI());
    logger.info("handler: {}", handler);
    // Returning true lets the chain go on to the handler.
    return true;
  }
}
