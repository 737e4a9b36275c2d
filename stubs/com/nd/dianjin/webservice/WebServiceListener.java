// Stand-in for the DianJin coin service's callback: the answer to a balance or consume request.
package com.nd.dianjin.webservice;

public interface WebServiceListener<T> {
	void onResponse(int responseCode, T response);
}
