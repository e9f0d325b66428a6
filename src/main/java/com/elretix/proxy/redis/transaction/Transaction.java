/*
 * Exposes a timeout amount with its unit, and has two type parameters.
 */
package com.elretix.proxy.redis.transaction;

import java.util.concurrent.TimeUnit;

public interface Transaction<D, R> {
  int getTimeout();

  TimeUnit getTimeUnit();
}
