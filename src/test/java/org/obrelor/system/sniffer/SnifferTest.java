/*
 * Checks that the sniffing interceptor logs the URI, handler and exception message, and that the
 * inService pointcut selects beans by name, since two beans of one class are treated differently.
 */
package org.obrelor.system.sniffer;

import static org.junit.jupiter.api.Assertions.*;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.junit.jupiter.api.Test;
import org.obrelor.system.sniffer.aspect.SystemArchitecture;
import org.obrelor.system.sniffer.web.servlet.interceptor.SniffingHandlerInterceptor;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.mock.web.*;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

class SnifferTest {

  @Test
  void interceptorLogsUriHandlerAndException() throws Exception {
    ListAppender<ILoggingEvent> appender = new ListAppender<>();
    // The appender must be started to record, and the logger is cast to logback's type to attach
    // it, so the interceptor's events are captured in order.
    appender.start();
    ((Logger) LoggerFactory.getLogger(SniffingHandlerInterceptor.class)).addAppender(appender);
    SniffingHandlerInterceptor interceptor = new SniffingHandlerInterceptor();
    MockHttpServletRequest request = new MockHttpServletRequest("GET", "/orders");
    // A null response shows the interceptor needs none for these calls.
    MockHttpServletResponse response = null;

    assertTrue(interceptor.preHandle(request, response, "orderHandler"));
    interceptor.afterCompletion(request, response, "orderHandler", new IllegalStateException("boom"));
    assertEquals("uri: /orders", appender.list.get(0).getFormattedMessage());
    assertEquals("handler: orderHandler", appender.list.get(1).getFormattedMessage());
    // Only the first, second and fifth events are checked; the two between are left open.
    assertEquals("exception message: boom", appender.list.get(4).getFormattedMessage());
  }

  @Test
  void inServiceAdvisesServiceBeansOnly() {
    AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    context.register(SystemArchitecture.class, ServiceAspect.class);
    context.registerBean("orderService", Order.class);
    context.registerBean("orderHelper", Order.class);
    context.refresh();
    // Both beans share a class, so proxying one and not the other comes from the bean name alone.
    assertTrue(AopUtils.isAopProxy(context.getBean("orderService")));
    assertFalse(AopUtils.isAopProxy(context.getBean("orderHelper")));
    context.close();
  }

  @Aspect
  @EnableAspectJAutoProxy
  static class ServiceAspect {
    @Before("org.obrelor.system.sniffer.aspect.SystemArchitecture.inService()")
    public void before() {
    }
  }

  static class Order {
  }
}
