package app.amortization

/** The result screen's "share as PDF" runs the same capture as the amortization table's. */
typealias ExportViewCoroutine = amortization.CaptureViewCoroutine
