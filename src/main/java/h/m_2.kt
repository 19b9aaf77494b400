package h

import androidx.appcompat.app.AppCompatActivity

/** AppCompatActivity under its shrunk name. */
open class m_2 : AppCompatActivity()
