package app.inject

/** A provider of one dependency. */
interface InstanceProvider<T> : inject.Provider
