/* Stand-in for Fast Android Networking's Priority (no registry serves the library). */
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
