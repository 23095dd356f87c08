/*
 * Checks the report client end to end against the stub packing tool server, which serves rows from
 * stubs/cartons.json. The test starts that server and points the service URL property at it. It
 * then builds a Play application, requests factory F1 filtered on buyer Acme, and compares the
 * returned rows and the echoed filters.
 */
package seldania.client;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import packingtool.PackingToolService;
import play.Application;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;
import seldania.client.dtos.CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest;
import seldania.client.dtos.CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse;
import seldania.dtos.FilterDTOs.Filter;

public class PackingRestServiceTest {
    @Test
    public void reportHoldsTheFactorysRowsThatMatchTheFilters() throws Exception {
        // Port 0 asks the system for a free port, which the next line reads back from the server
        // address.
        HttpServer server = PackingToolService.start(0, new File("stubs/cartons.json"));
        // Set before the application is built, so configuration read from then on sees the stub's
        // address.
        System.setProperty("n-packing-tool-service-url", "http://localhost:" + server.getAddress().getPort());
        Application application = new GuiceApplicationBuilder().build();
        try {
            CartonsToBePackedReportResponse response = application.injector().instanceOf(PackingRestService.class)
                .getCartonsToBePackedReport(new CartonsToBePackedReportRequest("F1", List.of(new Filter("buyer", List.of("Acme")))))
                .toCompletableFuture().join();
            // Each row is rendered as buyer, size, cartons and packs, so "Acme M 4 48" means size
            // M with 4 cartons and 48 packs. The stub returns matching rows in file order.
            assertEquals(List.of("Acme M 4 48", "Acme L 2 24"), response.getItems().stream()
                .map(row -> row.getBuyer() + " " + row.getSize() + " " + row.getCartonsToBePacked() + " " + row.getPacksToBePacked())
                .collect(Collectors.toList()));
            assertEquals("[{\"name\":\"buyer\",\"values\":[\"Acme\"]}]", Json.stringify(Json.toJson(response.getSelectedFilters())));
        } finally {
            // Both shut down in finally, the server with no delay, so a failed assertion leaves no
            // listener open.
            play.api.Play.stop(application.asScala());
            server.stop(0);
        }
    }
}
