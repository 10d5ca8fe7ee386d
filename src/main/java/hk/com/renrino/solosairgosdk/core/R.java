package hk.com.renrino.solosairgosdk.core;

public final class R {
	private R() {
	}
}
