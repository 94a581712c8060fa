/*
 * Builds one fixed sample state for the offer detail screen. The rating feeds the company model,
 * the company feeds the summary, and the summary, requirements and description models all feed one
 * OfferDetailUiModel, which is wrapped as OfferDetailState.OfferContent. Kotlin runs top-level
 * initializers in the order they are written, so each value is declared after the values it uses;
 * moving one above its dependency would leave that dependency uninitialized. Only the company
 * model, the description model and the final state are public; the rest stay private to this file.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offer.ui.OfferDetailState

/**
 * The rating is kept both as a float and as ready-made text; ratingValue uses a comma decimal
 * separator, so 3.4f shows as "3,4", and totalRatingsValue adds a label to the count of 100.
 */
private val offerDetailCompanyRatingUiModelPreview = CompanyRatingUiModel(
    rating = 3.4f,
    totalRatings = 100,
    ratingValue = "3,4",
    totalRatingsValue = "100 opiniones"
)

private val sdrn = CompanySDRN("", "", "")
/**
 * workers is 1_000 here.
 */
val offerDetailCompanyUiModelPreview = OfferDetailCompanyUiModel(
    id = "preview_offer_company_id",
    sdrn = sdrn,
    name = "Acme Trabajo S.A.",
    workers = 1_000,
    logo = null,
    followable = true,
    rating = offerDetailCompanyRatingUiModelPreview
)

/**
 * Passed to the summary as its badges list, in the order written here.
 */
private val summaryTags = listOf(
    "Proceso online",
    "Executive",
    "Buscan en varias provincias"
)
/**
 * Reuses the public company model declared above. Salary, publication date and applications are
 * display strings rather than numbers, and isHighlight is set to true.
 */
private val offerDetailSummaryUiModelPreview = OfferDetailSummaryUiModel(
    title = "Título de la oferta",
    badges = summaryTags,
    company = offerDetailCompanyUiModelPreview,
    location = "Barcelona (Barcelona)",
    salary = "32.000€ a 60.000€ bruto/año",
    teleworking = "Híbrido",
    publicationDate = "Publicada hace 3 horas",
    journeyContractType = "Jornada completa, Contrato indefinido",
    isHighlight = true,
    applications = "28 personas inscritas"
)

/**
 * This experience value holds only display text.
 */
private val experienceRequirement = RequiredExperience.NonActionableExperience("Al menos 1 año")
/**
 * Each RequiredLanguage holds a single string that combines the language and its level.
 */
private val languages = listOf(
    RequiredLanguage("Inglés - Nivel nativo / Bilingüe"),
    RequiredLanguage("Francés - Nivel básico")
)
private val employerSkills = listOf("Employer branding", "Communication", "Marketing", "Social Media")
private val otherSkills = listOf("Colchones", "Limpieza de toallas", "Metalurgia", "Cerrado de colchones")
/**
 * ActionableSkills takes employerSkills as its first list and otherSkills as its second, unlike
 * the model's default, which is NonActionableSkills with an empty list.
 */
private val requiredSkills = RequiredSkills.ActionableSkills(employerSkills, otherSkills)
/**
 * Both requirement texts are multi-line strings joined with +, and the \n escapes give their line
 * breaks and blank lines. Unlike the model's default, languages here is a non-null list of two
 * entries.
 */
private val offerDetailRequirementsPreview = OfferDetailRequirementsUiModel(
    education = "Formación Profesional Grado Superior",
    experience = experienceRequirement,
    minimumRequirements =
    "Si eres una persona orientada a personas, analítica, conciliadora, proactiva, te apasiona el mundo online, y además tienes:\n" +
            "\n" +
            "Habilidad para entender los conceptos de negocio de forma rápida y transformar las necesidades en insights de valor para el equipo.\n" +
            "Conocimiento avanzado de Excel, con una extrema orientación a la calidad de datos.\n" +
            "Capacidad de planificación, organización y coordinación con otros equipos\n" +
            "Rigor por la calidad de la información\n" +
            "Capacidad de trabajo en equipo\n" +
            "Muy valorable conocimientos de gestión de BBDD (SQL / Access)\n" +
            "\n" +
            "¡Únete al equipo!",
    desiredRequirements = "Ya cosas opcionales:\n" +
            "* Cartografía\n" +
            "* Coleccionismo de sellos\n",
    languages = languages,
    skills = requiredSkills
)

/**
 * Becomes the description model's keywords list.
 */
private val descriptionKeywords = listOf(
    "Inglés",
    "Halcón Milenario",
    "Costillas adobadas",
    "Un bonito amanecer"
)
/**
 * Becomes the description model's benefits list, five entries in order.
 */
private val benefitsList = listOf(
    "Flexibilidad horaria",
    "Teletrabajo",
    "Seguro médico",
    "Cheque restaurante",
    "Teléfono móvil"
)
/**
 * Public and filled in every field, so the description section has content for each one.
 * staffInCharge is "0" and vacancies is "1", passed as strings as the model requires.
 */
val offerDetailDescriptionPreview = OfferDetailDescriptionUiModel(
    jobDescription = "Estamos buscando a un/a excepcional Sales Developer Support para Motor. Tus funciones principales serán:\n" +
            "\n" +
            "Trabajar conjuntamente con el Sales Developer del vertical, actuando como dinamizador - proponiendo, coordinando y haciendo seguimiento de acciones e iniciativas que generen un incremento de actividad comercial.\n" +
            "Crear, implementar y coordinar campañas comerciales.\n" +
            "Responsabilizarse de que la BBDD está segmentada eficientemente y con la máxima calidad de acuerdo al dimensionamiento de la fuerza comercial, asegurándose que la carterización es óptima y coherente.\n" +
            "Seguimiento de Crawlers, Leads Web y benchmarks de competidores, detectando riesgos y oportunidades comerciales.\n" +
            "Control, seguimiento y gestión de objetivos comerciales y movimientos entre canales.\n" +
            "\n" +
            "Todo ello aprovechando sinergias y compartiendo aprendizajes con todos los compañeros de la Company name.\n" +
            "Estudios mínimos",
    keywords = descriptionKeywords,
    sector = "Atención sanitaria y hospitalaria",
    category = "Cosas importantes",
    subcategory = "Cosas importantes Y URGENTES",
    level = "Especialista",
    staffInCharge = "0",
    schedule = "Flexible: entre las 08:00h y las 19:00h",
    vacancies = "1",
    benefits = benefitsList,
    contractDuration = "Dos tardes"
)

/**
 * A Custom referer with a fixed label, passed to the offer model below.
 */
private val referer = OfferReferer.Custom("preview_referer")
/**
 * Sample offer without user data, as a signed-out candidate sees it.
 */
private val offerDetail = OfferDetailUiModel(
    id = "preview_offer_id",
    newBOId = "preview_offer_newBOId",
    referer = referer,
    recommender = "preview_recommender",
    offerDetailSummaryUiModel = offerDetailSummaryUiModelPreview,
    requirements = offerDetailRequirementsPreview,
    jobDescription = offerDetailDescriptionPreview,
)

/**
 * The public result: the whole sample offer wrapped in the OfferContent state.
 */
val offerDetailStatePreview = OfferDetailState.OfferContent(
    offerDetailUiModel = offerDetail
)
