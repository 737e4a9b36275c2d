// Stand-in for the ad and points service's callback: what AppConnect answers a points request with.
package com.jiandaocheat;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int points);

	void getUpdatePointsFailed(String error);
}
