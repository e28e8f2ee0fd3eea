/*
 * Named pointcuts that select Spring beans whose bean name ends in Controller, Dao, Manager or
 * Service, for reuse by advice.
 */
package org.obrelor.system.sniffer.aspect;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class SystemArchitecture {
  /**
   * bean() matches the registered bean name, not the class name.
   */
  @Pointcut("bean(*Controller)")
  public void inController() {
  }

  @Pointcut("bean(*Dao)")
  public void inDao() {
  } 

  @Pointcut("bean(*Manager)")
  public void inManager() {
  }

  @Pointcut("bean(*Service)")
  public void inService() {
  }
}
