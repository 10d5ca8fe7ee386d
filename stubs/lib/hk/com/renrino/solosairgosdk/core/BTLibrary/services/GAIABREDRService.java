/*
 * Stand-in for the Solos SDK's GAIA-over-RFCOMM (BR/EDR) service; the SDK here binds only the
 * GATT one, and this one would reach the same simulated glasses.
 */
package hk.com.renrino.solosairgosdk.core.BTLibrary.services;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import gaia.GaiaService;

public class GAIABREDRService extends GaiaService {

    public final class BredrBinder extends Binder {
        public final GAIABREDRService service = GAIABREDRService.this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new BredrBinder();
    }
}
