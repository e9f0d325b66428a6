/*
 * Tests the base provider against a Redis server on the local machine's default port, through an
 * anonymous subclass that uses the namespace "test".
 */
package com.elretix.proxy.redis.provider;

import static org.junit.Assert.*;

import org.junit.Test;

public class AbstractRedisProviderTest {
  private final RedisProvider provider = new AbstractRedisProvider("redis://127.0.0.1:6379") {
    public String getNamespace() {
      return "test";
    }
  };

  @Test
  public void connection() {
    provider.disconnect();
    assertFalse(provider.isConnected());
    provider.restart();
    assertTrue(provider.isConnected());
  }

  @Test
  public void keys() throws Exception {
    provider.setWithExpiry("key", "value", 1);
    assertEquals("value", provider.get("key"));
    // Waits 1.1 seconds so the one-second expiry has passed before the existence check.
    Thread.sleep(1100);
    assertFalse(provider.existsKey("key"));
    // Long expiry, so a null read afterwards can only come from the delete.
    provider.setWithExpiry("key", "value", 60);
    provider.deleteKey("key");
    assertNull(provider.get("key"));
  }
}
