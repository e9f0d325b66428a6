/*
 * Wraps one pooled Redis client behind the sealed provider interface, prefixing each key with the
 * subclass's namespace and a colon for get, set-with-expiry, exists and delete. The constructor
 * opens the client through restart, and restart closes any previous client before opening a new
 * one at the same address. Publishing, routing, transactions and depots throw on every call here.
 */
package com.elretix.proxy.redis.provider;

import com.google.common.collect.ImmutableList;
import com.elretix.proxy.redis.depot.*;
import com.elretix.proxy.redis.handler.RouteHandler;
import com.elretix.proxy.redis.transaction.*;

import java.util.concurrent.TimeUnit;

import redis.clients.jedis.JedisPooled;

/**
 * A subclass names the namespace, which prefixes every key.
 */
public non-sealed abstract class AbstractRedisProvider implements RedisProvider {
  // Kept so that restart can open a client at the same address again.
  private final String address;
  private JedisPooled jedis;

  protected AbstractRedisProvider(String address) {
    this.address = address;
    restart();
  }

  public void restart() {
    disconnect();
    jedis = new JedisPooled(address);
  }

  public void disconnect() {
    // Null only on the first call, which restart makes from the constructor.
    if (jedis != null) {
      jedis.close();
    }
  }

  public boolean isConnected() {
    // Disconnect leaves the closed client in place, so this reports false until restart replaces
    // it.
    return !jedis.getPool().isClosed();
  }

  private String key(String key) {
    // With namespace "test", key "user" becomes "test:user".
    return getNamespace() + ":" + key;
  }

  public String get(String key) {
    return jedis.get(key(key));
  }

  public void setWithExpiry(String key, String value, long seconds) {
    jedis.setex(key(key), seconds, value);
  }

  public boolean existsKey(String key) {
    return jedis.exists(key(key));
  }

  public void deleteKey(String key) {
    jedis.del(key(key));
  }

  public void publish(Object object) {
    throw new UnsupportedOperationException();
  }

  public void publish(Transaction<?, ?> transaction, int timeout, TimeUnit timeUnit) {
    throw new UnsupportedOperationException();
  }

  public <T> void registerRoute(RouteHandler<T> routeHandler) {
    throw new UnsupportedOperationException();
  }

  public <T> void unregisterRoute(Class<T> clazz) {
    throw new UnsupportedOperationException();
  }

  public ImmutableList<RouteHandler<?>> getRouteHandlers() {
    throw new UnsupportedOperationException();
  }

  public void registerTransaction(TransactionHandler<?, ?> transactionHandler) {
    throw new UnsupportedOperationException();
  }

  public void unregisterTransaction(Class<? extends TransactionData<?>> clazz) {
    throw new UnsupportedOperationException();
  }

  public <K, V extends DepotEntry<K, V>> Depot<K, V> createDepot(Class<V> entryClass) {
    throw new UnsupportedOperationException();
  }
}
