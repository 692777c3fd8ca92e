// Stand-in for the Baidu Location SDK's fix (com.baidu.location.BDLocation). The stand-in client
// never produces one; the type is here for the listeners that read it.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    private double latitude;
    private double longitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private List<Poi> poiList;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public List<Poi> getPoiList() { return poiList; }
}
