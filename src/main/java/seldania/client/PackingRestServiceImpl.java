/*
 * Sends the report request as a JSON POST to the packing service and maps the JSON reply into the
 * response DTO without blocking.
 */
package seldania.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.concurrent.CompletionStage;

import seldania.client.dtos.CartonsToBePackedReportDTOs;

import play.libs.Json;
import play.libs.ws.WSClient;

import util.Configurations;

@Singleton
class PackingRestServiceImpl implements PackingRestService {

    private final WSClient wsClient;

    /**
     * Appended directly to the configured base URL, and no separator is added between them.
     */
    private static final String CARTON_TO_BE_PACKED = "/ext/api/v1/packing/reports/toBePacked";

    @Inject
    public PackingRestServiceImpl(WSClient wsClient) {
        this.wsClient = wsClient;
    }

    @Override
    public CompletionStage<CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse>
        getCartonsToBePackedReport(
            CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest request) {
        // Parsing and conversion run inside thenApply, so a failure in asJson or convertValue
        // completes the stage exceptionally instead of being thrown here.
        return wsClient.url(serviceUrl() + CARTON_TO_BE_PACKED).post(Json.toJson(request))
            .thenApply(response -> new ObjectMapper().
                convertValue(response.asJson(),
                    CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse.class));
    }

    private String serviceUrl() {
        return Configurations.getString("n-packing-tool-service-url");
    }
}
