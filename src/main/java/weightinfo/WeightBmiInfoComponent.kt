package weightinfo

/** The injection component of the WeightBmiInfo screen. */
interface WeightBmiInfoComponent
