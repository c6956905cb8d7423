/*
 * Posts a gratuity by unpacking the payload into a percentage in hundredths and an amount in
 * cents, and emits the repository's single GratuityData result as an Observable.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.model.GratuityPayloadInfo
import com.selsabex.data.model.response.GratuityData
import com.selsabex.data.repository.Repository
import javax.inject.Inject

class PostGratuityInfoInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<GratuityPayloadInfo, GratuityData>(action = { gratuityPayloadInfo ->
    repository.postGratuityInfo(
        gratuityPercentInHundredths = gratuityPayloadInfo.gratuityPercentInHundredths,
        gratuityAmountInCents = gratuityPayloadInfo.gratuityAmountInCents
    ).toObservable()
})
