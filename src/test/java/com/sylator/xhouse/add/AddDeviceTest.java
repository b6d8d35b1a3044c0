/*
 * Drives the add-device flows under Robolectric. Each test opens the catalogue through AddRun or
 * starts an add screen directly, then feeds it a typed serial number or a generated QR picture. It
 * then reads the result back from the device records that AppRun exposes. AddRun.until polls the
 * main looper for up to 15 seconds, so server replies and timers finish before the assertions run.
 * The QR picture is static state in QrManager, which is why it is cleared after every test.
 */
package com.sylator.xhouse.add;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.camera.AddGwellSelectWayActivity;
import com.sylator.xhouse.ui.activity.AddDeviceActivity;
import com.sylator.xhouse.ui.activity.AddDeviceGuideActivity;
import com.sylator.xhouse.ui.activity.AddLockActivity;
import com.sylator.xhouse.ui.activity.AddLoraDeviceActivity;
import com.sylator.xhouse.ui.activity.AddNbLockActivity;
import com.sylator.xhouse.ui.activity.AddRFGatewayActivity;
import com.sylator.xhouse.ui.activity.AddRfDeviceActivity;
import com.sylator.xhouse.ui.activity.BrandListActivity;
import com.sylator.xhouse.ui.activity.LightControlPanelActivity;
import com.sylator.xhouse.ui.activity.RfHostListActivity;
import com.sylator.xhouse.ui.activity.SearchDeviceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bertsir.zbar.QrManager;
import cn.bertsir.zbar.utils.QRUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The catalogue, its search, and the devices added by serial number or QR label. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {

    /**
     * Runs after each test, pass or fail, so a QR picture set by one test is never decoded by the
     * scanner of the next.
     */
    @After
    public void noPicture() {
        QrManager.setCameraPicture(null);
    }

    /**
     * Grants camera and storage permissions before any scan button is pressed, then gives
     * QrManager a QR bitmap generated from the text, so the scanner decodes that text instead of a
     * camera frame.
     */
    private static void scanLabel(String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QrManager.setCameraPicture(QRUtils.getInstance().createQRCode(text));
    }

    /**
     * The serial field id is shared by the screens, but the add button is not: btn_add on the lock
     * screens, btn_rf_add on the LoRa screen.
     */
    private static void typeSerial(android.app.Activity screen, String serial, int button) {
        ((EditText) screen.findViewById(R.id.edt_serial_number)).setText(serial);
        screen.findViewById(button).performClick();
    }

    @Test
    public void aSmartLockIsAddedFromTheCatalogueByItsSerialNumber() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "Locks", "Smart lock");
        AddLockActivity add = AppRun.follow(AddLockActivity.class);
        typeSerial(add, "LK100", R.id.btn_add);
        // The toast and the stored record are checked only after the screen closes itself, which
        // it does once the server has accepted the serial.
        AddRun.until("added", add::isFinishing);
        assertEquals(add.getString(R.string.add_rf_txt_add_success), AppRun.lastToast());
        // AddRun.device matches the mac field, which for a serial-added device holds the serial,
        // here LK100.
        assertEquals("SMART_LOCK", AddRun.device("LK100").get("deviceType").getAsString());
        // Fails unless the catalogue is finishing as well, so a successful add closes both
        // screens.
        assertFalse("the catalogue closes too", !catalogue.isFinishing());
    }

    @Test
    public void theSearchFindsATypeByNameAndOpensItsAddScreen() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        catalogue.findViewById(R.id.add_tv_search).performClick();
        SearchDeviceActivity search = AppRun.follow(SearchDeviceActivity.class);
        ((EditText) search.findViewById(R.id.search_edt)).setText("nb");
        ListView results = search.findViewById(R.id.search_result_lv);
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("NB lock", results.getAdapter().getItem(0));
        results.performItemClick(null, 0, 0);
        AppRun.follow(AddNbLockActivity.class);
    }

    @Test
    public void anInfraredRemoteTypeOpensItsBrandList() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "Infrared", "TV");
        // The brand list gets the type as the int extra tid; a result of 0 would mean the extra
        // was never set.
        assertEquals(2, AppRun.follow(BrandListActivity.class).getIntent().getIntExtra("tid", 0));
    }

    @Test
    public void anRfTypeIsAddedUnderTheGatewayChosenInTheList() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "Doors, curtains and garage", "Curtain");
        RfHostListActivity gateways = AppRun.follow(RfHostListActivity.class);
        android.support.v7.widget.RecyclerView list = gateways.findViewById(R.id.recycle_rf_list);
        // The gateway list fills in asynchronously, so the test waits for exactly one row before
        // pressing OK. The RF add screen must then receive that gateway's id, 13, in rfHostId.
        AppRun.waitFor("the gateways", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        gateways.findViewById(R.id.btn_add_ok).performClick();
        assertEquals(13L, AppRun.follow(AddRfDeviceActivity.class).getIntent().getLongExtra("rfHostId", 0));
    }

    @Test
    public void aCameraTypeOpensTheCameraAddWays() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "Cameras", "RF camera");
        assertEquals("JW_RF", AppRun.follow(AddGwellSelectWayActivity.class).getIntent().getStringExtra("deviceType"));
    }

    @Test
    public void theGuideOfAnRfSwitchLeadsToItsLightPanel() throws Exception {
        // Starts the guide directly with the gateway id and device type an earlier screen would
        // pass; OK must forward RF_ONE_LCP to the light control panel.
        AppRun.home(1);
        Intent intent = new Intent().putExtra("rfHostId", 13L).putExtra("deviceType", "RF_ONE_LCP");
        AppRun.start(AddDeviceGuideActivity.class, intent).findViewById(R.id.btn_ok).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(LightControlPanelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RF_ONE_LCP", next.getStringExtra("deviceType"));
    }

    @Test
    public void anNbLockIsAddedByItsQrLabel() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "Locks", "NB lock");
        AddNbLockActivity add = AppRun.follow(AddNbLockActivity.class);
        // The scanned text ends with NB777, the serial the record is looked up by afterwards.
        scanLabel("giigleaddnblockNB777");
        add.findViewById(R.id.btn_scan).performClick();
        AddRun.until("added", add::isFinishing);
        assertEquals("NB_LOCK", AddRun.device("NB777").get("deviceType").getAsString());
    }

    @Test
    public void anotherKindOfQrLabelIsRefused() throws Exception {
        AppRun.home(1);
        AddLockActivity add = AppRun.start(AddLockActivity.class, new Intent());
        // The NB lock label is offered to the plain lock screen, which must show the scan-failure
        // toast and store nothing under NB777.
        scanLabel("giigleaddnblockNB777");
        add.findViewById(R.id.btn_scan).performClick();
        AddRun.until("refused", () -> add.getString(R.string.device_set_txt_scan_fail).equals(AppRun.lastToast()));
        assertNull(AddRun.device("NB777"));
    }

    @Test
    public void aSerialNumberThatIsAlreadyAddedShowsTheServersAnswer() throws Exception {
        AppRun.home(1);
        AddNbLockActivity add = AppRun.start(AddNbLockActivity.class, new Intent());
        typeSerial(add, "NB0000018", R.id.btn_add);
        AddRun.until("refused", () -> AppRun.lastToast() != null);
        // The server's refusal text is shown as the toast, and the screen stays open for another
        // serial.
        assertEquals("the device has already been added", AppRun.lastToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void anRfGatewayIsAddedByItsQrLabel() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "Gateways", "RF gateway");
        AddRFGatewayActivity add = AppRun.follow(AddRFGatewayActivity.class);
        // The RF gateway label ends with RF5501, which becomes the stored mac of an RF_GH record.
        scanLabel("giigleaddhost/RF5501");
        add.findViewById(R.id.btn_rf_scan).performClick();
        AddRun.until("added", add::isFinishing);
        assertEquals("RF_GH", AddRun.device("RF5501").get("deviceType").getAsString());
    }

    @Test
    public void aLoraHostIsAddedByItsSerialNumber() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "Gateways", "LoRa host");
        AddLoraDeviceActivity add = AppRun.follow(AddLoraDeviceActivity.class);
        typeSerial(add, "LR0000900", R.id.btn_rf_add);
        AddRun.until("added", add::isFinishing);
        assertEquals("LORA_HOST", AddRun.device("LR0000900").get("deviceType").getAsString());
    }

    @Test
    public void aLoraSensorIsAddedUnderTheUsersLoraHost() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        AddRun.pick(catalogue, "LoRa security", "LoRa motion sensor");
        // Started once the user's LoRa hosts have come from the server.
        AddLoraDeviceActivity add = AppRun.follow(AddLoraDeviceActivity.class);
        typeSerial(add, "BD0000901", R.id.btn_rf_add);
        AddRun.until("added", add::isFinishing);
        JsonObject sensor = AddRun.device("BD0000901");
        assertNotNull(sensor);
        // hostId 17 ties the new sensor to the user's LoRa host.
        assertEquals(17, sensor.get("hostId").getAsLong());
    }
}
