// Stand-in for the Baidu Location SDK's nearby place (com.baidu.location.Poi).
package com.baidu.location;

public class Poi {
    private final String name;
    private final String addr;

    public Poi(String name, String addr) {
        this.name = name;
        this.addr = addr;
    }

    public String getName() { return name; }
    public String getAddr() { return addr; }
}
