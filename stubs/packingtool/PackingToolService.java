// Stand-in for the packing tool service, this product's own server, which can't be had here:
// it answers the cartons-to-be-packed report from the rows of a JSON file.
package packingtool;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import play.libs.Json;

public class PackingToolService {
    public static HttpServer start(int port, File rows) throws IOException {
        JsonNode all = Json.mapper().readTree(rows);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/ext/api/v1/packing/reports/toBePacked", exchange -> {
            JsonNode request = Json.parse(exchange.getRequestBody());
            ObjectNode response = Json.newObject();
            ArrayNode items = response.putArray("items");
            for (JsonNode row : all) {
                boolean matches = row.path("factoryId").equals(request.path("factoryId"));
                for (JsonNode filter : request.path("selectedFilters")) {
                    boolean selected = false;
                    for (JsonNode value : filter.path("values")) {
                        selected |= value.equals(row.path(filter.path("name").asText()));
                    }
                    matches &= selected;
                }
                if (matches) {
                    items.add(row);
                }
            }
            response.set("selectedFilters", request.get("selectedFilters"));
            byte[] body = Json.mapper().writeValueAsBytes(response);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
