/*
 * Runs the cartons-to-be-packed report from the command line. The first argument is the factory
 * id, and each further argument is a filter written NAME=VALUES with comma-separated values. It
 * builds a Play application, takes PackingRestService from its injector and waits on the report.
 * It then prints the response as pretty JSON and stops the application.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import play.Application;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;

import seldania.client.PackingRestService;
import seldania.client.dtos.CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest;
import seldania.dtos.FilterDTOs.Filter;

public class CartonsToBePackedReportExample {
    public static void main(String[] args) {
        List<Filter> filters = new ArrayList<>();
        // Skips args[0], the factory id; with no arguments at all this call throws before any work
        // is done.
        for (String filter : Arrays.copyOfRange(args, 1, args.length)) {
            String[] nameAndValues = filter.split("=", 2);
            if (nameAndValues.length < 2) {
                System.err.println("Filter must be NAME=VALUES: " + filter);
                System.exit(1);
            }
            filters.add(new Filter(nameAndValues[0], Arrays.asList(nameAndValues[1].split(","))));
        }
        Application application = new GuiceApplicationBuilder().build();
        try {
            PackingRestService service = application.injector().instanceOf(PackingRestService.class);
            System.out.println(Json.prettyPrint(Json.toJson(service.getCartonsToBePackedReport(
                new CartonsToBePackedReportRequest(args[0], filters)).toCompletableFuture().join())));
        } finally {
            // Sits in finally so the application shuts down even when the request or the join
            // throws.
            play.api.Play.stop(application.asScala());
        }
    }
}
