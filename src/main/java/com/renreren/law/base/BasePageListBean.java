/*
 * One page of items in the array list; MyOrderActivity treats a short page as the last.
 */
package com.renreren.law.base;

public class BasePageListBean<T> {
    private T[] list;

    public T[] getList() {
        return list;
    }
}
