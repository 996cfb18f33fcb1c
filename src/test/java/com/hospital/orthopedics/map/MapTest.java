/*
 * Exercises the hospital navigation screens reached from the home screen's service grid. Cell 6
 * leads to the hospital list and each hospital's map, and cell 7 leads to the floor-group screen.
 * homeGrid and mapOfSecondHospital are the shared starting points. The map tests check which
 * intent goes to the external map app, depending on whether its package is installed, and check
 * that the location client stops when the screen is destroyed. The floor tests read the visible
 * text, switch groups, open a floor's detail WebView, and recreate the activity to confirm that
 * each fragment restores its own list.
 */
package com.hospital.orthopedics.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.fragment.HospitalMapFragment;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.HospitalMapActivity;
import com.hospital.orthopedics.ui.home.HosptalListActivity;
import com.hospital.orthopedics.ui.home.LocationInfoActivity;
import com.hospital.orthopedics.ui.home.MapDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Hospital navigation with its map and route, and the floor maps. */
public class MapTest extends AppTest {

    /** Taps a cell of the home screen's service grid and returns the screen it starts. */
    static Intent homeGrid(int position) {
        MainActivity main = open(MainActivity.class);
        clickItem(main, R.id.gv, position);
        // Returns the Intent the tap produced. Callers hand it to open or controller to get the
        // screen itself.
        return started(main);
    }

    static LocationInfoActivity mapOfSecondHospital() {
        // Grid cell 6 opens the hospital list. Both hospitals must be listed in this order before
        // the second card (child index 1) is tapped, so the map shown is the second hospital's.
        HosptalListActivity list = open(HosptalListActivity.class, homeGrid(6));
        assertEquals("医院导航\n骨科医院总院\n河南省郑州市金水区人民路1号\n骨科医院东院\n河南省郑州市郑东新区商务外环路8号\n", shown(list));
        ((RecyclerView) list.findViewById(R.id.rl_hosptal)).getChildAt(1).performClick();
        return follow(LocationInfoActivity.class);
    }

    @Test
    public void hospitalCardOpensItsMapAndRouteInMapApp() {
        LocationInfoActivity map = mapOfSecondHospital();
        // The title and the route button's text come first in the screen's visible text.
        assertTrue(shown(map).startsWith("地图导航\n路线\n"));
        PackageInfo app = new PackageInfo();
        app.packageName = "com.autonavi.minimap";
        // Adding a package with this name to the shadow package manager makes the screen treat the
        // map app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        click(map, R.id.tv_right);
        Intent route = shadowOf(map).getNextStartedActivity();
        // The route intent targets that package with a planning URI that carries the destination
        // coordinates and name. Uri.encode gives the expected escaping of the name.
        assertEquals("com.autonavi.minimap amapuri://route/plan/?dlat=34.77&dlon=113.73&dname=" + Uri.encode("郑东新区|商务外环路8号") + "&dev=1&t=1",
                route.getPackage() + " " + route.getData());
        assertEquals("高德地图正在启动", toast());
    }

    @Test
    public void routeWithoutMapAppOpensWebRoute() {
        LocationInfoActivity map = mapOfSecondHospital();
        click(map, R.id.tv_right);
        // Without the package, the screen shows a toast and falls back to a web route page opened
        // with ACTION_VIEW.
        assertEquals("高德地图没有安装", toast());
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://daohang.amap.com/index.php?id=201&CustomID=C021100013023", route.getAction() + " " + route.getData());
    }

    @Test
    public void leavingTheMapEndsItsLocating() {
        // A controller is used instead of a plain open, so the lifecycle can be stepped through to
        // destroy.
        ActivityController<LocationInfoActivity> map = controller(LocationInfoActivity.class, mapOfSecondHospital().getIntent());
        assertTrue(map.get().mlocationClient.isStarted());
        map.pause().stop().destroy();
        // the client stops on its own thread
        for (int i = 0; i < 100 && map.get().mlocationClient.isStarted(); i++) settle();
        assertFalse(map.get().mlocationClient.isStarted());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void floorGroupsListTheirFloorsAndOpenTheMap() {
        HospitalMapActivity floors = open(HospitalMapActivity.class, homeGrid(7));
        View screen = floors.getWindow().getDecorView();
        // Before any tap, the four group titles are listed, followed by the first group's floors.
        assertEquals("院内导航\n-1-5楼\n6-10楼\n11-15楼\n16-18楼\n-1楼：停车场\n1楼：门诊大厅、挂号收费、药房\n3楼：关节外科门诊\n", shown(screen));
        ((RecyclerView) floors.findViewById(R.id.rl_title)).getChildAt(2).performClick();
        settle();
        assertTrue(shown(screen).endsWith("16-18楼\n12楼：住院部\n"));
        View floor = null;
        // Several pages can hold an iv_map view, so the loop keeps the last one that is actually
        // shown. If none is shown, floor stays null and the click below throws.
        for (View v : screen.getTouchables()) if (v.getId() == R.id.iv_map && v.isShown()) floor = v;
        floor.performClick();
        MapDetailActivity detail = follow(MapDetailActivity.class);
        assertEquals("12楼平面地图\n12楼：住院部\n", shown(detail));
        WebView image = detail.findViewById(R.id.wv_map);
        // The floor plan is loaded into a WebView by URL, with its built-in zoom controls turned
        // on.
        assertEquals("https://app.clinic.example:5202/Upload/floor.png", shadowOf(image).getLastLoadedUrl());
        assertTrue(image.getSettings().getBuiltInZoomControls());
    }

    /** After a turn of the phone each floor group's list comes back with its own floors. */
    @Test
    public void floorGroupsComeBackAfterATurn() {
        // recreate simulates a configuration change such as turning the phone, and settle lets the
        // restored fragments load their lists again.
        ActivityController<HospitalMapActivity> floors = controller(HospitalMapActivity.class, homeGrid(7)).recreate();
        settle();
        // skip(2) picks the third HospitalMapFragment, the 11-15 group. Its first row must be that
        // group's own floor and not another group's.
        View third = floors.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HospitalMapFragment).skip(2).findFirst().get().getView();
        assertEquals("12楼：住院部", text(row(third.findViewById(R.id.rl_image_list), 0), R.id.tv_introduce));
    }
}
