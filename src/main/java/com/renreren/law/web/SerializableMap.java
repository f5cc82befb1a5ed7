package com.renreren.law.web;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps a Map so that it can travel in a Bundle as a Serializable.
 */
public class SerializableMap implements Serializable {
    private Map map;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
