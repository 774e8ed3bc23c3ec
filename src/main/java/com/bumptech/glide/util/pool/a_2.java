package com.bumptech.glide.util.pool;

import android.util.Log;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a pool so objects come from the factory when none is stored, and are reset before being
 * stored again.
 */
public final class a_2 {

    /**
     * 不做任何操作的重置器
     */
    private static final Resetter<Object> a =
            new Resetter<Object>() {
                @Override
                public void a(Object object) {
                    // Do nothing.
                }
            };

    /**
     * 获取一个有限大小的受限池
     *
     * @param size    Pool最大池化数量
     * @param factory 创建池化的工厂接口
     */
    public static <T extends Poolable> Pools.Pool<T> d(int size, Factory<T> factory) {
        // Objects get no reset on release, but FactoryPool still sets their Poolable flag on release and on
        // acquire.
        return a(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * 获取一个默认大小的List池
     */
    public static <T> Pools.Pool<List<T>> e() {
        // Default capacity is 20.
        return f(20);
    }

    /**
     * 获取一个指定大小的List池，归还时清空List
     *
     * @param size Pool最大池化数量
     */
    public static <T> Pools.Pool<List<T>> f(int size) {
        // Lists are cleared on release so a reused list always starts empty.
        return b(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> a() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void a(List<T> object) {
                        object.clear();
                    }
                });
    }

    /**
     * 创建Pool
     *
     * @param pool     池化
     * @param factory  创建池化的工厂
     * @param resetter 归还时重置对象的接口
     */
    private static <T> Pools.Pool<T> b(
            Pools.Pool<T> pool, a_2.Factory<T> factory, a_2.Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * 创建使用空重置器的Pool
     *
     * @param pool 池化
     */
    private static <T extends Poolable> Pools.Pool<T> a(Pools.Pool<T> pool, Factory<T> factory) {
        return b(pool, factory, a_2.<T>c());
    }

    /**
     * 返回空的重置器
     */
    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> c() {
        // The unchecked cast cannot fail at run time because the resetter ignores its argument.
        return (Resetter<T>) a;
    }

    /**
     * 创建池对象的工厂
     */
    public interface Factory<T> {
        T a();
    }

    /**
     * 归还时重置对象的接口
     */
    public interface Resetter<T> {
        void a(T object);
    }

    /**
     * 在取出和归还对象时做处理的Pool
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {

        private final Pools.Pool<T> c;
        private final Factory<T> a;
        private final Resetter<T> b;

        FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        /**
         * 归还对象
         */
        @Override
        public boolean release(T instance) {
            // Order on release: the flag is set to true, then the resetter runs, then the object
            // goes to c. The result of c.release is returned unchanged.
            if (instance instanceof Poolable) {
                ((Poolable) instance).f().setRecycled(true);
            }
            b.a(instance);
            return c.release(instance);
        }

        @Override
        public T acquire() {
            // A null from c means nothing was stored, so the factory builds a new object. The
            // result is null only if the factory returns null.
            T result = c.acquire();
            if (result == null) {
                result = a.a();
                // The check avoids building the log string unless verbose logging is on for this
                // tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Passes false on acquire, the opposite of the true passed on release.
            if (result instanceof Poolable) {
                ((Poolable) result).f().setRecycled(false);
            }
            return result;
        }
    }

    /**
     * 可池化对象的接口
     */
    public interface Poolable {
        StateVerifier f();
    }
}
