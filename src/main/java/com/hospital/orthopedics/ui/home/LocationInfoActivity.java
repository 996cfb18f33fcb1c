/*
 * Shows a map of the hospital list passed in the "data" extra, centred at zoom 17 on the entry
 * chosen by "pos", with one non-draggable marker per hospital. A single high-accuracy location fix
 * is requested and, on success, stored in the public latitude/longitude/address fields. The right
 * title button builds a route-plan URI to the selected hospital and opens it in the map app, or
 * opens a web page when that app is missing. onCreate needs the layout, hosptalList and
 * currentLat/currentLng to be ready when super.onCreate returns, and the MapView receives each
 * lifecycle callback.
 */
package com.hospital.orthopedics.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.base.BaseActivity;
import com.hospital.orthopedics.bean.HosptalBean;
import com.hospital.orthopedics.utils.PackageManagerUtil;
import com.hospital.orthopedics.utils.UItils;

import java.util.ArrayList;

/**
 * 地图导航
 */
public class LocationInfoActivity extends BaseActivity implements AMapLocationListener {

    private MapView mapView;
    private AMap aMap;
    private double currentLat;
    private double currentLng;
    private double order_workLat = 30.521086;
    private double order_workLng = 114.366974;
    /**
     * Index into hosptalList of the hospital to centre on and route to; defaults to 0.
     */
    private int position;
    //定位需要的声明
    public AMapLocationClient mlocationClient = null;//定位发起端
    public AMapLocationClientOption mLocationOption = null;//定位参数
    /**
     * longitude, latitude and address stay 0.0/null until onLocationChanged gets a fix with error
     * code 0.
     */
    public double longitude;//经度
    public double latitude;//纬度
    public String address = null;//地址
    public String address2 = "示例医疗中心";//地址
    private ArrayList<HosptalBean> hosptalList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.location_info_activity);
        setTitle("地图导航");
        setRightTitle("路线");

        // The list must be non-null and contain an entry at position, and its latitude/longitude
        // strings must parse as doubles, or a runtime exception is thrown here.
        hosptalList = (ArrayList<HosptalBean>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("pos", 0);
        currentLat = Double.parseDouble(hosptalList.get(position).getLatitude());
        currentLng = Double.parseDouble(hosptalList.get(position).getLongitude());

        getLocationInfo();


        tv_right.setOnClickListener(view -> {
            // Destination is the selected hospital's coordinates, with its detail address
            // URL-encoded as dname so spaces and non-ASCII characters survive in the URI.
            String urlString = "amapuri://route/plan/?dlat=" + currentLat + "&dlon=" + currentLng + "&dname=" + Uri.encode(hosptalList.get(position).getDetailAdress()) + "&dev=1&t=1";
            if (PackageManagerUtil.haveGaodeMap()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                // Binding the intent to this package makes it open only in that app rather than
                // any handler of the URI.
                intent.setPackage("com.autonavi.minimap");
                startActivity(intent);
                UItils.showToastSafe("高德地图正在启动");
            } else {
                UItils.showToastSafe("高德地图没有安装");
                // When the app is absent, the fallback opens a web page through a plain
                // ACTION_VIEW intent.
                Intent i = new Intent();
                i.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=C021100013023"));
                i.setAction(Intent.ACTION_VIEW);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapView = findViewById(R.id.location_mapview);
        // MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        if (mapView != null) {
            aMap = mapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();

            myLocationStyle.strokeColor(0x7F0070D9);
            myLocationStyle.radiusFillColor(0x130070D9);
            myLocationStyle.strokeWidth(1.0f);
            myLocationStyle.myLocationType(5);

            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            // When map loading finishes, the location client created in getLocationInfo is
            // stopped.
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    mlocationClient.stopLocation();
                }
            });
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLat, currentLng), 17));

        // Each hospital's coordinate strings are parsed the same way as the selected one, so an
        // unparsable entry throws here too.
        for (int i = 0; i < hosptalList.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(Double.parseDouble(hosptalList.get(i).getLatitude()),
                    Double.parseDouble(hosptalList.get(i).getLongitude())));
            markerOption.draggable(false);//设置Marker不可拖动
            aMap.addMarker(markerOption);
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView is forwarded each Activity lifecycle step so the map pauses, resumes and
        // releases with the screen.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图和定位端
        mapView.onDestroy();
        // The location client is released together with the map.
        mlocationClient.onDestroy();
    }

    /*============================获取当前定位的经纬度================================*/
    private void getLocationInfo() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        // With once-location set, the client reports one fix and stops; asking for the latest fix
        // returns a fresh result rather than a cached one.
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success; any other code is only logged and leaves the stored
            // position unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                address = aMapLocation.getAddress();

                //停止定位
                mlocationClient.stopLocation();
            } else {
                //输出错误码ErrCode和错误信息errInfo
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

}
