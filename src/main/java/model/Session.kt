package model

/** The session record the backend returns, as the session event handler names it. */
typealias Session = ffi.SessionInfo
