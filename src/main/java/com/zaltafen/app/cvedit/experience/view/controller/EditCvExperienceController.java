/*
 * Coordinates the screen that edits one CV work experience: it loads the experience, cleans its
 * dictionary keys, validates and saves the form, deletes the entry and feeds autocomplete
 * suggestions back to the view. Data arrives through use-case callbacks, is mapped into an
 * EditCvExperienceDataViewModel, and results go out only through the View interface. The
 * dictionary lookups used while loading and validating read whatever requestDictionaries has fed
 * to the shared DictionaryFilterer. A snapshot taken at load time, initialViewModel, is what
 * back-press change detection and the "added description/skills" save flags compare against.
 * setView must be called before any request, because every callback calls the view directly.
 */
package com.zaltafen.app.cvedit.experience.view.controller;

import android.support.annotation.VisibleForTesting;

import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteCompanyUseCase;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteProfessionUseCase;
import com.zaltafen.app.autocomplete.domain.usecase.AutocompleteSkillUseCase;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.country.Country;
import com.zaltafen.app.cvedit.experience.domain.CvEditExperienceValidator;
import com.zaltafen.app.cvedit.experience.domain.callback.DeleteCvExperienceCallback;
import com.zaltafen.app.cvedit.experience.domain.callback.EditCvExperienceCallback;
import com.zaltafen.app.cvedit.experience.domain.callback.ObtainCvExperienceCallback;
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel;
import com.zaltafen.app.cvedit.experience.domain.usecase.DeleteCvExperienceUseCase;
import com.zaltafen.app.cvedit.experience.domain.usecase.EditCvExperienceUseCase;
import com.zaltafen.app.cvedit.experience.domain.usecase.ObtainCvExperienceUseCase;
import com.zaltafen.app.cvedit.experience.view.mapper.EditCvExperienceViewMapper;
import com.zaltafen.app.cvedit.experience.view.model.EditCvExperienceDataViewModel;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.callback.ObtainDictionariesCallback;
import com.zaltafen.app.dictionary.domain.filterer.DictionaryFilterer;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.dictionary.domain.usecase.ObtainDictionariesUseCase;
import com.zaltafen.app.dictionaryType.domain.model.DictionaryTypeModel;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public class EditCvExperienceController {

	public static final int MAX_SKILLS = 15;
	/**
	 * Separator used both to join subcategory names and to trim the trailing copy off the joined
	 * string.
	 */
	public static final String COMMA_AND_A_SPACE = ", ";
	public static final int SPAIN_SIN_ESPECIFICAR = 3123;

	/**
	 * Everything the controller tells the screen goes through these callbacks, and the three bind
	 * methods supply the text streams that drive autocomplete.
	 */
	public interface View {

		void close();

		void onExperienceLoaded(EditCvExperienceDataViewModel experience);

		void onExperienceDeleted();

		void onFormErrorFound();

		void onFormDataSaved();

		void onDictionariesLoaded();

		void setProfessionsAutocomplete(List<String> professions);

		void setCompaniesAutocomplete(List<String> companies);

		void setSkillsAutocomplete(List<String> filterSuggestedSkillsByCurrentSelectedSkills);

		void updateSkillsField();

		Observable<String> bindProfessionTextChanges();

		Observable<String> bindCompanyTextChanges();

		Observable<String> bindSkillTextChanges();

		void showDiscardChangesDialog();
	}

	/**
	 * Not injected; it stays null until setView is called.
	 */
	private View view;

	private ObtainCvExperienceUseCase obtainCvExperience;
	private final DictionaryFilterer dictionaryFilterer;
	private ObtainDictionariesUseCase obtainDictionaries;
	private EditCvExperienceUseCase editCvExperience;
	private DeleteCvExperienceUseCase deleteCvExperienceUseCase;
	private CvEditExperienceValidator cvEditExperienceValidator;
	private AutocompleteProfessionUseCase autocompleteProfession;
	private AutocompleteCompanyUseCase autocompleteCompany;
	private AutocompleteSkillUseCase autocompleteSkill;

	/**
	 * Filled lazily on the first getDictionaryKeysRequired call.
	 */
	private List<DictionaryKeys> dictionaryKeysRequired = new ArrayList<>();
	private CountryDataSource countryDataSource;
	private EditCvExperienceViewMapper mapper;
	/**
	 * Starts as an empty model, so a back press before any experience has loaded compares the form
	 * against this blank model.
	 */
	private EditCvExperienceDataViewModel initialViewModel = new EditCvExperienceDataViewModel();
	private final ZaltaFenEventTracker zaltaFenEventTracker;

	/**
	 * All collaborators come from injection; the view is attached separately through setView.
	 */
	@Inject
	public EditCvExperienceController(CountryDataSource countryDataSource,
			  ObtainCvExperienceUseCase obtainCvExperience,
                                      DictionaryFilterer dictionaryFilterer,
                                      ObtainDictionariesUseCase obtainDictionaries,
                                      EditCvExperienceUseCase editCvExperience,
                                      DeleteCvExperienceUseCase deleteCvExperienceUseCase,
                                      CvEditExperienceValidator cvEditExperienceValidator,
                                      AutocompleteProfessionUseCase autocompleteProfession,
                                      AutocompleteCompanyUseCase autocompleteCompany,
                                      AutocompleteSkillUseCase autocompleteSkill,
                                      EditCvExperienceViewMapper mapper,
                                      ZaltaFenEventTracker zaltaFenEventTracker) {


		this.obtainCvExperience = obtainCvExperience;
		this.dictionaryFilterer = dictionaryFilterer;
		this.obtainDictionaries = obtainDictionaries;
		this.countryDataSource = countryDataSource;
		this.editCvExperience = editCvExperience;
		this.deleteCvExperienceUseCase = deleteCvExperienceUseCase;
		this.cvEditExperienceValidator = cvEditExperienceValidator;
		this.autocompleteProfession = autocompleteProfession;
		this.autocompleteCompany = autocompleteCompany;
		this.autocompleteSkill = autocompleteSkill;
		this.mapper = mapper;
        this.zaltaFenEventTracker = zaltaFenEventTracker;
	}

	/**
	 * Loads the experience asynchronously; nothing reaches the view until the use case calls back.
	 */
	public void requestGetExperience(String cvId, String experienceId) {

		obtainCvExperience.obtainCvExperience(cvId, experienceId,
                new ObtainCvExperienceCallback() {
					@Override
					public void obtainCvExperienceReady(CVExperienceFullModel experience) {
						EditCvExperienceDataViewModel viewModel = mapper.convert(experience);
						// Built by a second convert call instead of reusing viewModel's reference,
						// and given the same key clearing below, so the snapshot and the form
						// start out comparable in onBackPressed.
						initialViewModel = mapper.convert(experience);

						// A manager-level key that has no position in the
						// MANAGER_PROFESSIONAL_LEVEL dictionary is cleared on both models, so the
						// form shows no selection rather than an unknown key.
						Integer managerLevelPosition = getDictionaryFilterer().getDictionaryPositionByKey(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL, null, viewModel.getManagerLevelKey());
						if (managerLevelPosition == null) {
							viewModel.setManagerLevelKey(null);
							initialViewModel.setManagerLevelKey(null);
						}

						DictionaryModel staffDictionary = getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.STAFF, null, viewModel.getStaffInChargeKey());
						// Staff keys are cleared both when no entry matches and when the matching
						// entry has id 0.
						if (staffDictionary == null || staffDictionary.getId() == 0) {
							viewModel.setStaffInChargeKey(null);
							initialViewModel.setStaffInChargeKey(null);
						}

						DictionaryModel industryDictionary = getDictionaryFilterer().getDictionaryModelByKey(DictionaryKeys.INDUSTRY, null, viewModel.getIndustrySpinnerKey());
						// Industry gets the same treatment as staff: a missing entry or an id-0
						// entry clears the key.
						if (industryDictionary == null || industryDictionary.getId() == 0) {
							viewModel.setIndustrySpinnerKey(null);
							initialViewModel.setIndustrySpinnerKey(null);
						}

						// Autocomplete is bound only after a successful load, and it captures this
						// viewModel instance for the skill filtering.
						bindAutocompletes(viewModel);
						view.onExperienceLoaded(viewModel);
					}
				});
	}

	public void requestDeleteExperience(String cvId, EditCvExperienceDataViewModel experience) {
		// The id is sent as a string; a null id in the view model would fail here, before the use
		// case is called.
		deleteCvExperienceUseCase.deleteCvExperience(cvId, experience.getId().toString(),
				new DeleteCvExperienceCallback() {
					@Override
					public void deleteCvExperienceReady() {
						view.onExperienceDeleted();
					}
				});
	}

	public void saveExperience(String cvId, final EditCvExperienceDataViewModel experience) {
		// The form is mapped to the domain model first, because validation and the save both work
		// on that converted object.
		final CVExperienceFullModel cvExperienceFullModel = mapper.convert(experience);
		if (isValidExperience(cvExperienceFullModel, experience)) {

			// Both flags are measured against the load-time snapshot, not against the last saved
			// state.
			boolean hasAddedDescription = hasAddedDescription(initialViewModel.getJobDescription(), experience.getJobDescription());
            boolean hasAddedSkills = hasAddedSkills(initialViewModel.getSkills(), experience.getSkills());

			// On success the view is told before the two tracking events fire; on a use-case
			// error, the view gets the same form-error callback as a validation failure.
			editCvExperience.editCvExperience(cvId, cvExperienceFullModel, hasAddedSkills, hasAddedDescription, new EditCvExperienceCallback() {
				@Override
				public void editCvExperienceReady(CVExperienceFullModel cvComponentsFullModel) {
					view.onFormDataSaved();
                    zaltaFenEventTracker.candidatecvupdateExperience();
                    zaltaFenEventTracker.candidatecvupdate();
				}

				@Override
				public void onError() {
					view.onFormErrorFound();
				}
			});
		} else {
			view.onFormErrorFound();
		}
	}

	/**
	 * Every check must pass. If no PROFESSIONAL_LEVEL entry matches the level key, the staff and
	 * reporting-to flags keep their initial false, so the result is always false in that case.
	 */
	private boolean isValidExperience(CVExperienceFullModel cvExperienceFullModel, EditCvExperienceDataViewModel experience) {
		DictionaryModel level = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.PROFESSIONAL_LEVEL, null, cvExperienceFullModel.getLevel());
		boolean validSalary = false;
		boolean validSalaryCoherence = false;
		boolean validIsInChargeOfStaff = false;

		boolean validReportingTo = false;
		if (level != null) {
			// A ticked "no salary" box (non-null and true) skips both salary checks; a null value
			// falls through to full validation.
			if(experience.isNoSalary()!=null && experience.isNoSalary()){
				validSalary= true;
				validSalaryCoherence = true;
			}
			else {
				validSalary = cvEditExperienceValidator.informsMandatoryFieldSalary(cvExperienceFullModel);
				validSalaryCoherence = cvEditExperienceValidator.isCoherentSalary(cvExperienceFullModel);
			}
			// Staff and reporting-to requirements depend on both the level id and the currently
			// selected country.
			validIsInChargeOfStaff = cvEditExperienceValidator.informsMandatoryFieldStaff(level.getId(), getCountry(), cvExperienceFullModel.getStaff());
			if (validIsInChargeOfStaff) {
				cvExperienceFullModel.setStaff(cvExperienceFullModel.getStaff());
			}
			validReportingTo = cvEditExperienceValidator.informsMandatoryFieldReportingTo(level.getId(), getCountry(), cvExperienceFullModel.getReportingTo());
		} else {
			validSalary = cvEditExperienceValidator.informsMandatoryFieldSalary(cvExperienceFullModel);
			validSalaryCoherence = cvEditExperienceValidator.isCoherentSalary(cvExperienceFullModel);
		}

		boolean validAllMandatoryFields = cvEditExperienceValidator.informsAllMandatoryFields(cvExperienceFullModel);
		boolean validDateCoherence = cvEditExperienceValidator.datesAreCoherent(cvExperienceFullModel.getStartingDate(), cvExperienceFullModel.getFinishingDate());

		return validAllMandatoryFields &&
				validIsInChargeOfStaff &&
				validReportingTo &&
				validDateCoherence &&
				validSalary &&
				validSalaryCoherence;
	}

	@VisibleForTesting
	protected boolean hasAddedDescription(String initialDescription, String finalDescription) {
        return (initialDescription == null || initialDescription.isEmpty())
                && (finalDescription != null && !finalDescription.isEmpty());
    }

    @VisibleForTesting
    protected boolean hasAddedSkills(List<String> initialSkills, List<String> finalSkills) {
        boolean hasFinalSkills = finalSkills != null;
        boolean hasAddedSkills = false;
        if (hasFinalSkills) {
            if (initialSkills == null && finalSkills.size() > 0) {
                hasAddedSkills = true;
            } else if (initialSkills != null) {
                hasAddedSkills = initialSkills.size() < finalSkills.size();
            }
        }
        return hasAddedSkills;
    }

	public List<DictionaryModel> getSubcategories(Integer categoryId) {
		return dictionaryFilterer.getDictionaryModels(DictionaryKeys.SUBCATEGORY, categoryId);
	}
	/**
	 * Drops the first subcategory when its id is negative. The list must not be empty, since
	 * get(0) is read unconditionally.
	 */
	public List<DictionaryModel> getSubcategoriesWithoutFirstItem(Integer categoryId) {
		List<DictionaryModel> subcategoriesWithoutFirst = dictionaryFilterer.getDictionaryModels(DictionaryKeys.SUBCATEGORY, categoryId);
		boolean firstIsNegative = subcategoriesWithoutFirst.get(0).getId() < 0;
		boolean isSIN_ESPECIFICAR = subcategoriesWithoutFirst.get(0).getId() == SPAIN_SIN_ESPECIFICAR;
		if (firstIsNegative && !isSIN_ESPECIFICAR){
			// subList returns a view backed by the filterer's list, not a separate copy.
			subcategoriesWithoutFirst = subcategoriesWithoutFirst.subList(1, subcategoriesWithoutFirst.size());
		}
		return subcategoriesWithoutFirst;
	}

	public void setView(View view) {
		this.view = view;
	}

	/**
	 * The first call fills the list. Because the check is isEmpty, a caller that clears the
	 * returned list causes it to be refilled on the next call.
	 */
	public List<DictionaryKeys> getDictionaryKeysRequired() {
		if (dictionaryKeysRequired.isEmpty()) initRequiredDictionaries();
		return dictionaryKeysRequired;
	}

	private void initRequiredDictionaries() {
		// Eight keys are requested. They include every dictionary this controller queries:
		// SUBCATEGORY, STAFF, INDUSTRY, PROFESSIONAL_LEVEL and MANAGER_PROFESSIONAL_LEVEL.
		dictionaryKeysRequired.add(DictionaryKeys.CATEGORY);
		dictionaryKeysRequired.add(DictionaryKeys.SUBCATEGORY);
		dictionaryKeysRequired.add(DictionaryKeys.INDUSTRY);
		dictionaryKeysRequired.add(DictionaryKeys.PROFESSIONAL_LEVEL);
		dictionaryKeysRequired.add(DictionaryKeys.STAFF);
		dictionaryKeysRequired.add(DictionaryKeys.SALARY_QUANTITY);
		dictionaryKeysRequired.add(DictionaryKeys.SALARY_PERIOD);
		dictionaryKeysRequired.add(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL);
	}

	public void requestDictionaries() {
		obtainDictionaries.obtainDictionaries(getDictionaryKeysRequired(), new ObtainDictionariesCallback() {
			@Override
			public void onDataLoaded(Map<DictionaryKeys, Map<Integer, List<DictionaryModel>>> dictionaries,
									 Map<String, List<DictionaryTypeModel>> dictionaryTypes) {
				// The filterer is initialised before the view is notified, so the view can query
				// dictionaries as soon as onDictionariesLoaded fires.
				dictionaryFilterer.init(dictionaries);
				view.onDictionariesLoaded();
			}

		});
	}


	public DictionaryFilterer getDictionaryFilterer() {
		return dictionaryFilterer;
	}


	/**
	 * Converts the selected display values back into keys by matching each subcategory's getValue.
	 * The stored keys follow dictionary order, not selection order, and any value not found in the
	 * category is dropped.
	 */
	public void setSelectedSubcategories(List<String> selectedSubcategories, int categoryId, EditCvExperienceDataViewModel experience) {
		List<DictionaryModel> subcategories = getSubcategories(categoryId);
		// An existing key list is reused and cleared rather than replaced, so holders of that list
		// see the new selection.
		if (experience.getSubcategorySpinnerKeys()==null)
			experience.setSubcategorySpinnerKeys(new ArrayList<String>());
		else
			experience.getSubcategorySpinnerKeys().clear();
		for (DictionaryModel s : subcategories) {
			if (selectedSubcategories.contains(s.getValue())) {
				experience.getSubcategorySpinnerKeys().add(s.getKey());
			}
		}
	}

	/**
	 * Returns an empty list when either argument is null; keys with no matching entry in the
	 * category are skipped.
	 */
	public List<String> getSubcategoryValues(Integer categoryId, List<String> selectedSubcategoryKeys) {
		List<String> subcategories = new ArrayList<>();
		if (selectedSubcategoryKeys != null && categoryId != null) {
			for (String key : selectedSubcategoryKeys) {
				DictionaryModel dictionaryModel = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.SUBCATEGORY, categoryId, key);
				if (dictionaryModel != null) {
					subcategories.add(dictionaryModel.getValue());
				}
			}
		}
		return subcategories;
	}

	/**
	 * Joins the display values with ", ". For example, keys for "Sales" and "Retail" give "Sales,
	 * Retail", and no matches give "".
	 */
	public String getSelectedSubcategories(Integer categoryId, List<String> selectedSubcategoryKeys) {

		StringBuilder result = new StringBuilder();

		if (selectedSubcategoryKeys != null && categoryId != null) {
			for (String key : selectedSubcategoryKeys) {
				DictionaryModel dictionaryModel = dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.SUBCATEGORY, categoryId, key);
				if (dictionaryModel != null) {
					result.append(dictionaryModel.getValue() + COMMA_AND_A_SPACE);
				}
			}
		}
		String name = result.toString();
		// Every appended value ends with the separator, so cutting its length off the end removes
		// only the final trailing ", ".
		if (name != null && name.length() >= COMMA_AND_A_SPACE.length()) {
			name = name.substring(0, name.length() - COMMA_AND_A_SPACE.length());
		}
		return name;
	}

	/**
	 * Sets up three independent streams. Each text emission triggers an autocomplete request
	 * through flatMap, and results are delivered on the Android main thread. Under RxJava
	 * semantics an error ends its stream, so after a logged failure that field gets no more
	 * suggestions from this subscription.
	 */
	public void bindAutocompletes(final EditCvExperienceDataViewModel viewModel) {
		view.bindProfessionTextChanges()
				.flatMap(new Func1<String, Observable<List<String>>>() {
							 @Override
							 public Observable<List<String>> call(String s) {
								 return autocompleteProfession.obtainAutocompleteProfession(s);
							 }
						 }
				)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Action1<List<String>>() {
							@Override
							public void call(List<String> autocompleteProfessions) {
								view.setProfessionsAutocomplete(autocompleteProfessions);
							}
						},
						new Action1<Throwable>() {
							@Override
							public void call(Throwable error) {
								Timber.w(error, "Autocomplete failed");
							}
						});

		view.bindCompanyTextChanges()
				.flatMap(new Func1<String, Observable<List<String>>>() {
							 @Override
							 public Observable<List<String>> call(String companyName) {
								 return autocompleteCompany.obtainAutocompleteCompany(companyName);
							 }
						 }
				)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Action1<List<String>>() {
							@Override
							public void call(List<String> autocompleteCompanies) {
								view.setCompaniesAutocomplete(autocompleteCompanies);
							}
						},
						new Action1<Throwable>() {
							@Override
							public void call(Throwable error) {
								Timber.w(error, "Autocomplete failed");
							}
						});

		view.bindSkillTextChanges()
				.flatMap(new Func1<String, Observable<List<String>>>() {
							 @Override
							 public Observable<List<String>> call(String skillName) {
								 return autocompleteSkill.obtainAutocompleteSkill(skillName);
							 }
						 }
				)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Action1<List<String>>() {
							@Override
							public void call(List<String> autocompleteSkills) {
								// viewModel.getSkills() is read when suggestions arrive, so skills
								// added meanwhile through onSkillActionDone are already excluded.
								view.setSkillsAutocomplete(filterSuggestedSkillsByCurrentSelectedSkills
										(autocompleteSkills, viewModel.getSkills()));
							}
						},
						new Action1<Throwable>() {
							@Override
							public void call(Throwable error) {
								Timber.w(error, "Autocomplete failed");
							}
						});
	}

	/**
	 * Keeps suggestion order and removes every suggestion that is already selected, ignoring case.
	 */
	private List<String> filterSuggestedSkillsByCurrentSelectedSkills
			(List<String> suggestedSkills, List<String> selectedSkills) {

		List<String> noDuplicatedSkills = new ArrayList<>();
		for (String suggestedSkill : suggestedSkills) {
			if (!existsSkill(suggestedSkill, selectedSkills))
				noDuplicatedSkills.add(suggestedSkill);
		}

		return noDuplicatedSkills;
	}

	public CvEditExperienceValidator getCvEditExperienceValidator() {
		return cvEditExperienceValidator;
	}

	public Country getCountry() {
		return countryDataSource.obtainCountrySelected();
	}

	/**
	 * Creates the skill list on first use, adds the name only when it is not already present
	 * ignoring case, and refreshes the view in every case, including a duplicate.
	 */
	public void onSkillActionDone(String skillName, EditCvExperienceDataViewModel viewModel) {

		if (viewModel.getSkills() == null)
			viewModel.setSkills(new ArrayList<String>());

		if (!existsSkill(skillName, viewModel.getSkills())) {
			viewModel.getSkills().add(skillName);
		}

		view.updateSkillsField();
	}

	/**
	 * Case-insensitive match done by upper-casing both sides. For example, "java" matches "Java".
	 * A null list means the skill does not exist.
	 */
	private boolean existsSkill(String skill, List<String> skills) {
		boolean exists = false;
		if (skills != null) {
			for (String skillRead : skills) {
				if (skillRead.toUpperCase().equals(skill.toUpperCase())) {
					exists = true;
					break;
				}
			}
		}
		return exists;
	}


	/**
	 * Closes straight away when nothing has changed; otherwise the view asks the user whether to
	 * discard changes.
	 */
	public void onBackPressed(EditCvExperienceDataViewModel newViewModel) {
		if (hasFormValuesBeenChanged(newViewModel))
			view.showDiscardChangesDialog();
		else
			view.close();
	}

	private boolean hasFormValuesBeenChanged(EditCvExperienceDataViewModel newViewModel) {
		// Relies on EditCvExperienceDataViewModel.equals against the load-time snapshot, so any
		// change the form writes into the model counts as a change.
		return !newViewModel.equals(initialViewModel);
	}

}
