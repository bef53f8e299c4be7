package profileutil

import com.pelmemex.feature.profile.domain.models.PersonalInfo

/**
 * First and last name joined by a space; a missing part is left out.
 */
fun PersonalInfo.getFullName(): String = listOfNotNull(firstName, lastName).joinToString(" ")
