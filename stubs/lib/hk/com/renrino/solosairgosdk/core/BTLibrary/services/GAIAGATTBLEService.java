/*
 * Stand-in for the Solos SDK's GAIA-over-GATT service: the bound service the SDK's connection
 * class talks to; its link to the glasses is the simulated one of gaia.GaiaService.
 */
package hk.com.renrino.solosairgosdk.core.BTLibrary.services;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import gaia.GaiaService;

public class GAIAGATTBLEService extends GaiaService {

    public final class GattBinder extends Binder {
        public final GAIAGATTBLEService service = GAIAGATTBLEService.this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new GattBinder();
    }
}
