package m.tech.baseclean.util

/** The splash screen's progress indicator; splash keeps a reference to one but shows none yet. */
class SplashProgress
