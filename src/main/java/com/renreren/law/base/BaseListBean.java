/*
 * Wraps a reply whose items come as the array field list, which getList returns unchanged.
 */
package com.renreren.law.base;

public class BaseListBean<T> {
    private T[] list;

    public T[] getList() {
        return list;
    }
}
