/*
 * Contract for an object that holds and exposes an identifier for the current request.
 */
package org.obrelor.system.sniffer.context;

public interface RequestContext {
  public String getRequestId();
  
  public void setRequestId(String requestId);
}
