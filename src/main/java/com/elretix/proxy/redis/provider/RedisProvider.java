package com.elretix.proxy.redis.provider;

import com.google.common.collect.ImmutableList;
import com.elretix.proxy.redis.depot.Depot;
import com.elretix.proxy.redis.depot.DepotEntry;
import com.elretix.proxy.redis.handler.RouteHandler;
import com.elretix.proxy.redis.transaction.Transaction;
import com.elretix.proxy.redis.transaction.TransactionData;
import com.elretix.proxy.redis.transaction.TransactionHandler;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sealed, so AbstractRedisProvider is the only direct implementation the compiler permits.
 */
public sealed interface RedisProvider permits AbstractRedisProvider {
  String CHANNEL = "velocity.redis";

  @NotNull String getNamespace();

  void restart();

  void disconnect();

  void publish(@NotNull Object object);

  void publish(@NotNull Transaction<?, ?> transaction, int timeout, TimeUnit timeUnit);

  /**
   * Delegates with the transaction's own timeout and unit, so implementations only supply the
   * three-argument form, and callers pass explicit values only to override them.
   */
  default void publish(@NotNull Transaction<?, ?> transaction) {
    publish(transaction, transaction.getTimeout(), transaction.getTimeUnit());
  }

  <T> void registerRoute(@NotNull RouteHandler<T> routeHandler);
  <T> void unregisterRoute(@NotNull Class<T> clazz);
  @NotNull ImmutableList<@NotNull RouteHandler<?>> getRouteHandlers();

  void registerTransaction(@NotNull TransactionHandler<?, ?> transactionHandler);
  void unregisterTransaction(@NotNull Class<? extends TransactionData<?>> clazz);

  /**
   * Creates a new {@link Depot} for the specified entry type.
   *
   * @param entryClass The class of the depot entries.
   * @return A new depot instance for the specified class.
   * @param <K> The type of keys used in the depot.
   * @param <V> The type of entries stored in the depot, which must extend
   *            {@link DepotEntry}.
   */
  @NotNull <K, V extends DepotEntry<K, V>> Depot<K, V> createDepot(Class<V> entryClass);

  /**
   * May return null, so callers must handle that result before using the value.
   */
  @Nullable String get(@NotNull String key);
  /**
   * The expiry is given in seconds, not milliseconds.
   */
  void setWithExpiry(@NotNull String key, @NotNull String value, long seconds);
  boolean existsKey(@NotNull String key);
  void deleteKey(@NotNull String key);

  boolean isConnected();

}
