/*
 * Posts a merchandise selection, then reloads merchandise info and, depending on that response,
 * may fetch gratuity content, emitting both together as a SelectMerchInfo. Each step starts only
 * after the previous one succeeds, and any failure ends the stream.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.SelectMerchInfo
import com.selsabex.data.model.body.PostMerchandiseRequestBody
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import com.selsabex.data.Interaction

class SelectMerchandiseGetGratuityInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<PostMerchandiseRequestBody, SelectMerchInfo>({
    repository.selectMerchandise(it)
        .flatMap { repository.getMerchandiseInfo() }
        .flatMap { merchResponse ->
            when {
                // When gratuity selection is flagged as required, the gratuity content is fetched
                // and paired with the response; otherwise that content is null.
                merchResponse.data.isGratuitySelectionRequired ->
                    repository.getGratuityContent()
                        .map { SelectMerchInfo(it, merchResponse) }
                else -> Single.just(SelectMerchInfo(null, merchResponse))
            }
        }
        .toObservable()
})
