/*
 * Declares the asynchronous client call that fetches the cartons-to-be-packed report; Guice binds
 * it to PackingRestServiceImpl unless another binding exists.
 */
package seldania.client;

import com.google.inject.ImplementedBy;

import java.util.concurrent.CompletionStage;

import seldania.client.dtos.CartonsToBePackedReportDTOs;

@ImplementedBy(PackingRestServiceImpl.class)
public interface PackingRestService {
    CompletionStage<CartonsToBePackedReportDTOs.CartonsToBePackedReportResponse> getCartonsToBePackedReport(CartonsToBePackedReportDTOs.CartonsToBePackedReportRequest request);

}
