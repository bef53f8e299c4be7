// The SDK's log under the name that its screens use (EnterPhoneViewModel): the tree's AppLogger.
package com.ixrevan.sns.internal.log

typealias SnsLog = AppLogger
