/*
 * Builds an OfferApplication from the offer id and, only when flagged, from the chosen curriculum
 * key and cover letter. It then stores the application through the data source with a blocking
 * call inside the use case run.
 */
package com.zaltafen.app.apply.domain.usecase;

import com.zaltafen.app.apply.datasource.OfferApplyDataSource;
import com.zaltafen.app.apply.domain.model.CoverLetter;
import com.zaltafen.app.apply.domain.model.OfferApplication;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;

@Deprecated
public class SaveCurriculumAndCoverLetterUseCase extends UseCase {
	private String offerId;
	private String curriculumSelectedKey;
	private CoverLetter coverLetterSelected;
	private final OfferApplyDataSource offerApplyDataSource;
	/**
	 * Both flags start false. While a flag is false, its setter on OfferApplication is skipped,
	 * even if a selection value is present.
	 */
	private boolean curriculumSet = false;
	private boolean coverLetterSet = false;


	public SaveCurriculumAndCoverLetterUseCase(UseCaseExecutor useCaseExecutor, OfferApplyDataSource offerApplyDataSource, DomainErrorHandler errorHandler) {
		super(useCaseExecutor, errorHandler);
		this.offerApplyDataSource = offerApplyDataSource;
	}

	@Override
	public void doRun() {
		OfferApplication offerApplication = new OfferApplication();
		offerApplication.setOfferCode(offerId);
		if (curriculumSet) {
			offerApplication.setCvCode(curriculumSelectedKey);
		}
		if (coverLetterSet) {
			offerApplication.setCoverLetter(coverLetterSelected);
		}

		// This call blocks, so doRun finishes only after the data source returns from storing the
		// application.
		offerApplyDataSource.storeApplicationBlocking(offerApplication);
	}
}
